package com.jalvalor.fatty.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.jalvalor.fatty.R

/**
 * Tells a restricted customer that the account is restricted, shown with
 * show(fragmentManager, tag). Its texts are those of layout_account_restricted_dialog.
 */
class AccountRestrictedDialog {

    /**
     * Contact closes the dialog and runs onContact; cancel only closes it.
     */
    class Builder(
        context: Context? = null,
        private val onContact: () -> Unit = {}
    ) : DialogFragment() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created by the system after a rotation or a restore, this copy has lost its
            // callback, so it closes.
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // A transparent window lets the card of the layout show instead of the dialog frame.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            return inflater.inflate(R.layout.layout_account_restricted_dialog, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            view.findViewById<AppCompatTextView>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
            view.findViewById<AppCompatTextView>(R.id.btn_contact)!!.setOnClickListener {
                dismiss()
                onContact()
            }
        }
    }
}

package com.jalvalor.fatty.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.jalvalor.fatty.R

/**
 * Tells a restricted customer so (layout_account_restricted_dialog), shown with
 * show(fragmentManager, tag).
 */
class AccountRestrictedDialog {

    /**
     * onContact runs when contact is tapped; cancel only closes the dialog.
     */
    class Builder(
        context: Context,
        private val onContact: () -> Unit
    ) : DialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val view = layoutInflater.inflate(R.layout.layout_account_restricted_dialog, null)
            view.findViewById<AppCompatTextView>(R.id.btn_contact)!!.setOnClickListener {
                dismiss()
                onContact()
            }
            view.findViewById<AppCompatTextView>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
            return AlertDialog.Builder(requireContext()).setView(view).create()
        }
    }
}

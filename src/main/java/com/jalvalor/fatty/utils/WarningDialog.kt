package com.jalvalor.fatty.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title, a message and one button, shown with show(fragmentManager, tag).
 */
class WarningDialog {

    /**
     * The screens name the message msg or message, and the button's callback btnOk, btnFun,
     * positiveCallback or onTap (or pass it last, as a trailing lambda). Each later name defaults
     * to the one before it, so whichever one a caller passes is the one used. The dialog cannot
     * be cancelled: it closes only through its button, or when the system re-creates it.
     */
    class Builder(
        context: Context? = null,
        private val title: String = "",
        message: String = "",
        private val btnName: String = "",
        btnOk: () -> Unit = {},
        private val msg: String = message,
        btnFun: () -> Unit = btnOk,
        positiveCallback: () -> Unit = btnFun,
        private val onTap: () -> Unit = positiveCallback
    ) : DialogFragment() {

        init {
            isCancelable = false
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created by the system after a rotation or a restore, this copy has lost its
            // texts and callback, so it closes.
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(btnName) { _, _ -> onTap() }
                .create()
    }
}

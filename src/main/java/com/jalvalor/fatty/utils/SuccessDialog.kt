package com.jalvalor.fatty.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a message and an OK button, shown with show(fragmentManager, tag).
 */
class SuccessDialog {

    /**
     * onConfirm runs when OK is tapped. Cancelling the dialog runs nothing.
     */
    class Builder(
        context: Context? = null,
        private val message: String = "",
        private val onConfirm: () -> Unit = {}
    ) : DialogFragment() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created by the system after a rotation or a restore, this copy has lost its
            // texts and callback, so it closes.
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton("OK") { _, _ -> onConfirm() }
                .create()
    }
}

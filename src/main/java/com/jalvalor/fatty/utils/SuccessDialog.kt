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
        context: Context,
        private val message: String,
        private val onConfirm: () -> Unit
    ) : DialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton("OK") { _, _ -> onConfirm() }
                .create()
    }
}

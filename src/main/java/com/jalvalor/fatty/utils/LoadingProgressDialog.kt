package com.jalvalor.fatty.utils

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * One spinning progress dialog for the whole app. The screens hide it on success and on failure,
 * so hiding when none shows does nothing.
 */
object LoadingProgressDialog {

    private var dialog: Dialog? = null

    /**
     * Replaces any dialog still showing, so only one is ever open. It cannot be cancelled by the
     * user.
     */
    fun showLoadingProgress(context: Context) {
        hideLoadingProgress()
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            show()
        }
    }

    fun hideLoadingProgress() {
        dialog?.dismiss()
        dialog = null
    }
}

/*
 * Shows an error picture, title and message from layout_connection_no_data and passes try-again
 * taps to a delegate. The click listener is set once after inflation but reads delegate only at
 * tap time. So a delegate set later still gets taps, and a tap with none set does nothing.
 */
package com.jalvalor.fatty.utils.viewpod

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvalor.fatty.R

/**
 * The root of layout_connection_no_data: an error picture, title and message, and a try-again
 * button that tells the delegate.
 */
class ConnectionErrorViewPod(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Set either by assignment or with setDelegate.
     */
    @set:JvmName("assignDelegate")
    var delegate: ConnectionErrorViewPodDelegate? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<AppCompatButton>(R.id.btn_try_again)!!.setOnClickListener { delegate?.onTapTryAgain() }
    }

    /**
     * Looks each view up by id on every call; if the layout lacks one, the !! throws.
     */
    fun setEmptyData(title: String, subTitle: String, imageDrawable: Drawable) {
        findViewById<AppCompatTextView>(R.id.tv_error_title)!!.text = title
        findViewById<AppCompatTextView>(R.id.tv_error_message)!!.text = subTitle
        findViewById<AppCompatImageView>(R.id.imv_error)!!.setImageDrawable(imageDrawable)
    }

    fun setDelegate(delegate: ConnectionErrorViewPodDelegate) {
        this.delegate = delegate
    }
}

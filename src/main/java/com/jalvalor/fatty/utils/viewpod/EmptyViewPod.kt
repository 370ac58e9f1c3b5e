/*
 * Shows a picture and message from layout_empty_view, with a button whose taps go to a delegate
 * that only setDelegate can set. The listener is attached once after inflation and reads delegate
 * at tap time, so taps before setDelegate do nothing.
 */
package com.jalvalor.fatty.utils.viewpod

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvalor.fatty.R

/**
 * The root of layout_empty_view: a picture, a message and a button that tells the delegate.
 */
class EmptyViewPod(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var delegate: EmptyViewPodDelegate? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<AppCompatButton>(R.id.emptyBtn)!!.setOnClickListener { delegate?.onTapTryAgain() }
    }

    fun setEmptyData(message: String, image: Drawable) {
        findViewById<AppCompatTextView>(R.id.emptyMessage)!!.text = message
        findViewById<AppCompatImageView>(R.id.emptyImage)!!.setImageDrawable(image)
    }

    /**
     * GONE, so the button leaves no gap; nothing in this class shows it again.
     */
    fun hideEmptyBtn() {
        findViewById<AppCompatButton>(R.id.emptyBtn)!!.visibility = View.GONE
    }

    fun setDelegate(delegate: EmptyViewPodDelegate) {
        this.delegate = delegate
    }
}

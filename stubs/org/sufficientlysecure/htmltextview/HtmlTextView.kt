// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview), which no registry here serves.
// Only what the app calls: setHtml(html) and setOnClickATagListener { widget, text, href -> }.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A text view that shows html as styled text, its links tappable.
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var onClickATagListener: OnClickATagListener? = null

    /**
     * Shows [html] as text. A tapped link goes to the listener first; when it returns false
     * (or there is none) the link opens as usual.
     */
    fun setHtml(html: String) {
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        for (urlSpan in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(urlSpan)
            val end = text.getSpanEnd(urlSpan)
            val flags = text.getSpanFlags(urlSpan)
            text.removeSpan(urlSpan)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val handled = onClickATagListener
                        ?.onClick(widget, text.subSequence(start, end).toString(), urlSpan.url.orEmpty())
                        ?: false
                    if (!handled) urlSpan.onClick(widget)
                }
            }, start, end, flags)
        }
        setText(text)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOnClickATagListener(listener: OnClickATagListener) {
        onClickATagListener = listener
    }
}

/**
 * Told of a tapped link: the view, the link's text and its href. Returns true when it handled
 * the tap, so that the link is not opened.
 */
fun interface OnClickATagListener {
    fun onClick(widget: View, spannedText: String, href: String): Boolean
}

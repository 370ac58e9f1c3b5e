// Stand-in for OtpTextView (in.aabhasjindal.otptextview), which no registry here serves.
// Only what the app uses: it takes digits, tells otpListener of each change and of the full code,
// and requestFocusOTP() puts the cursor in it.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * An entry for a one-time code of `length` digits (the layout's app:length, else 6, the length
 * the app's code checks for).
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var otpListener: OTPListener? = null

    private val length =
        attrs?.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "length", 6) ?: 6

    private val digits = AppCompatEditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(DigitsKeyListener.getInstance("0123456789"), InputFilter.LengthFilter(length))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        hint = "-".repeat(length)
        doAfterTextChanged { text ->
            otpListener?.onInteractionListener()
            if (text?.length == length) otpListener?.onOTPComplete(text.toString())
        }
    }

    init {
        addView(digits, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Puts the cursor in the entry and shows the keyboard. */
    fun requestFocusOTP() {
        digits.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(digits, InputMethodManager.SHOW_IMPLICIT)
    }
}

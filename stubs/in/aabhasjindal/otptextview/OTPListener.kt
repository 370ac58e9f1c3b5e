// Stand-in for OtpTextView (in.aabhasjindal.otptextview), which no registry here serves.
package `in`.aabhasjindal.otptextview

/**
 * Told by an [OtpTextView] of each change to its digits, and of the code once every digit is in.
 */
interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}

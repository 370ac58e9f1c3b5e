/*
 * Shows the screen where the user types the six-digit SMS code sent to the phone number passed in
 * the intent, then checks it through OTPViewModel along with the push device token that setUpPushy
 * stores in Preference. Each request (verify, check, resend) publishes VerifyOtpViewState values
 * to a LiveData that subscribeUI observes, and render sends each state to a handler that shows or
 * hides the loading dialog, a snack bar, a warning dialog or an alert. A passed check saves the
 * customer and opens either UpdateUserInfoActivity or BaseActivity. A 30-second CountDownTimer
 * controls resending: only when it finishes does the send-again link appear, and tapping it
 * resends and restarts the countdown.
 */
package com.jalvalor.fatty.views.activities.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.jalvalor.fatty.R
import com.jalvalor.fatty.service.RegisterForPushNotificationsAsync
import com.jalvalor.fatty.utils.GpsTracker
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.hide
import com.jalvalor.fatty.utils.show
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.OTPViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.profile_update.UpdateUserInfoActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.VerifyOtpViewState

import `in`.aabhasjindal.otptextview.OTPListener

import kotlinx.android.synthetic.main.activity_verify_otpactivity.*
import kotlinx.android.synthetic.main.layout_dialog_remove_cart.view.*

import me.pushy.sdk.Pushy
import me.pushy.sdk.util.exceptions.PushyException

import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyOTPActivity : AppCompatActivity() {

    /**
     * Holds the code only once onOTPComplete has fired; any edit clears it to empty, so
     * authenticate's length check rejects partly typed codes.
     */
    private var smsCode: String = ""
    /**
     * Comes from the PHONE_NO extra; if the extra is missing, calling toString on the null result
     * yields the text "null".
     */
    private var phoneNo: String = ""

    private val viewModel by viewModel<OTPViewModel>()

    /**
     * Last inflated alert layout, replaced on every showConfirmDialog call.
     */
    private var dialogView: View? = null
    private var alertDialog: AlertDialog? = null

    /**
     * At most one live timer: startTimer cancels the previous one, and onDestroy cancels it so no
     * tick touches views after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Intent extra key under which the caller passes the phone number.
         */
        const val PHONE_NO = "phone-no"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_otpactivity)

        phoneNo = intent.getStringExtra(PHONE_NO).toString()
        // authenticate and the resend success message read the number back from the view model,
        // not from this field.
        viewModel.setPhoneNo(phoneNo)

        // Runs synchronously in onCreate, so any token it obtains is in Preference before the
        // verify button can be tapped.
        setUpPushy()

        subscribeUI()

        startTimer()

        // Only installs the verify button's click listener; nothing navigates here.
        navigateToUpdateUserInfoScreen()

        otp_view.requestFocusOTP()
        otp_view.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                smsCode = ""
            }

            override fun onOTPComplete(otp: String) {
                smsCode = otp
                // The 200 ms delay lets the layout settle before scrolling to the bottom of the
                // scroll view.
                scrollview.postDelayed({
                    scrollview.fullScroll(View.FOCUS_DOWN)
                }, 200)
            }
        }
    }

    private fun setUpPushy() {
        // A PushyException is only printed; the screen carries on, and authenticate then sends
        // whatever token Preference returns.
        try {
            // Start the Pushy Registration Service
            val deviceToken = Pushy.register(this)
            Preference.writeDeviceToken(deviceToken)

            // If register did not leave the device registered, the async task retries registration
            // in the background.
            if (!Pushy.isRegistered(this)) {
                RegisterForPushNotificationsAsync(this).execute()
            }

            // Subscribes this device to the "fatty" topic so that topic's pushes reach it.
            Pushy.subscribe("fatty", applicationContext)

        } catch (exc: PushyException) {
            exc.printStackTrace()
        }
    }

    /**
     * The outcome arrives through viewState as the ResendPhoneOtp states, not as a return value.
     */
    private fun resendCode() {
        val phoneNo = this.phoneNo
        viewModel.resendPhoneOtp(phoneNo)
    }

    private fun subscribeUI() {
        // The observer is tied to this activity's lifecycle, so render only runs while the
        // activity is started.
        viewModel.viewState.observe(this) {
            render(viewState = it)
        }
    }

    /**
     * Called from onResume, so each return to the screen re-checks location and shows the settings
     * alert when it is unavailable.
     */
    private fun checkGPS() {
        val gps = GpsTracker(this)

        if (!gps.canGetLocation()) {
            gps.showSettingsAlert()
        }
    }

    override fun onResume() {
        super.onResume()
        checkGPS()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Each of the three requests has a loading, success and fail state, and each state has its own
     * handler below.
     */
    private fun render(viewState: VerifyOtpViewState) {
        when (viewState) {
            is VerifyOtpViewState.OnLoadingVerifyOtp -> {
                renderOnLoadingLogin()
            }
            is VerifyOtpViewState.OnSuccessVerifyOtp -> {
                renderOnSuccessLogin(viewState)
            }
            is VerifyOtpViewState.OnFailVerifyOtp -> {
                renderOnFailLogin(viewState)
            }
            is VerifyOtpViewState.OnLoadingCheckOtp -> {
                renderOnLoadingCheckOtp()
            }
            is VerifyOtpViewState.OnSuccessCheckOtp -> {
                renderOnSuccessCheckOtp(viewState)
            }
            is VerifyOtpViewState.OnFailCheckOtp -> {
                renderOnFailCheckOtp(viewState)
            }
            is VerifyOtpViewState.OnLoadingResendPhoneOtp -> {
                renderOnLoadingResendOtp()
            }
            is VerifyOtpViewState.OnSuccessResendPhoneOtp -> {
                renderOnSuccessResendOtp(viewState)
            }
            is VerifyOtpViewState.OnFailResendPhoneOtp -> {
                renderOnFailResendOtp(viewState)
            }
        }
    }

    /**
     * Installs the listener only; it is called from onFinish, so the link works only after a
     * countdown has run out. A tap swaps the link back to the countdown text, resends and restarts
     * the timer.
     */
    private fun sendCodeAgain() {
        tv_send_again.setOnClickListener {
            tv_send_again.visibility = View.GONE
            tv_resend_code.visibility = View.VISIBLE
            resendCode()
            startTimer()
        }
    }

    private fun startTimer() {
        countDownTimer?.cancel()
        // 30000 ms total with a tick every 1000 ms; onTick shows whole seconds left, e.g. 12500 ms
        // left shows "(12 s)".
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_resend_code.text = resources.getString(R.string.donnot_receive_code) +" (" +(millisUntilFinished / 1000).toString() + " s)"
            }

            // At zero, hides the countdown text and shows the send-again link.
            override fun onFinish() {
                tv_send_again.visibility = View.VISIBLE
                tv_resend_code.visibility = View.GONE
                sendCodeAgain()
            }
        }.start()
    }

    private fun renderOnLoadingLogin() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    private fun renderOnSuccessLogin(state: VerifyOtpViewState.OnSuccessVerifyOtp) {
        LoadingProgressDialog.hideLoadingProgress()
    }

    private fun renderOnFailLogin(state: VerifyOtpViewState.OnFailVerifyOtp) {
        LoadingProgressDialog.hideLoadingProgress()

        // Messages are matched as exact strings: "Connection Issue" shows the no-internet text,
        // "DENIED" shows a maintenance dialog whose OK closes every activity in the task, and
        // anything else is shown as is.
        when (state.message) {
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    context = this,
                    title = resources.getString(R.string.maintain_title),
                    message = resources.getString(R.string.maintain_msg),
                    btnName = "OK",
                    btnOk = {
                        this.finishAffinity()
                    }
                )
                    .show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                this.showSnackBar(state.message)
            }
        }
    }

    private fun renderOnSuccessCheckOtp(state: VerifyOtpViewState.OnSuccessCheckOtp) {
        // A passed check marks the app as no longer first-run and stores the customer before
        // navigating; finish removes this screen so Back cannot return to it.
        if (state.data.success) {

            Preference.writeFirstTime(false)
            Preference.writeUserVO(state.data.data.customer)

            // is_old decides the destination: new users go to the profile form in create mode
            // (is-edit false), existing users go to BaseActivity.
            if (!state.data.data.is_old) {
                startActivity<UpdateUserInfoActivity>(
                    "user-info" to state.data.data.customer,
                    "is-edit" to false
                )
                finish()
            } else {
                startActivity<BaseActivity>()
                finish()
            }

        } else {
            println("Reachedddddddddd " + state.data.success)
            // On a rejected code, the server's message appears in the alert; both branches pass
            // type 0.
            if(state.data.data.type == 1) {
                showConfirmDialog("",state.data.message, 0)
            } else {
                showConfirmDialog("",state.data.message, 0)
            }
        }
    }

    private fun renderOnFailCheckOtp(state: VerifyOtpViewState.OnFailCheckOtp) {
        // Uses the same message mapping as renderOnFailLogin.
        when (state.message) {
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    context = this,
                    title = resources.getString(R.string.maintain_title),
                    message = resources.getString(R.string.maintain_msg),
                    btnName = "OK",
                    btnOk = {
                        this.finishAffinity()
                    }
                )
                    .show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                this.showSnackBar(state.message)
            }
        }
    }

    private fun renderOnLoadingCheckOtp() {

    }

    private fun renderOnLoadingResendOtp() {
        LoadingProgressDialog.showLoadingProgress(this)
    }

    private fun renderOnSuccessResendOtp(state: VerifyOtpViewState.OnSuccessResendPhoneOtp) {
        // On success the snack bar appends the view model's phone number to the sent message;
        // otherwise the server message appears in the alert with type 1.
        if (state.data.success) {
            LoadingProgressDialog.hideLoadingProgress()
            this.showSnackBar(resources.getString(R.string.otp_send_msg) + viewModel.phoneNo)
        } else {
            if(state.data.data.type == 1) {
                LoadingProgressDialog.hideLoadingProgress()
                showConfirmDialog("",state.data.message, 1)
            } else {
                LoadingProgressDialog.hideLoadingProgress()
                showConfirmDialog("",state.data.message, 1)
            }
        }
    }

    private fun renderOnFailResendOtp(state: VerifyOtpViewState.OnFailResendPhoneOtp) {
        LoadingProgressDialog.hideLoadingProgress()

        when (state.message) {
            "Connection Issue" -> {
                this.showSnackBar(resources.getString(R.string.no_internet_title))
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    context = this,
                    title = resources.getString(R.string.maintain_title),
                    message = resources.getString(R.string.maintain_msg),
                    btnName = "OK",
                    btnOk = {
                        this.finishAffinity()
                    }
                )
                    .show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> {
                this.showSnackBar(state.message)
            }
        }
    }

    private fun navigateToUpdateUserInfoScreen() {
        // authenticate does the real validation of the entered code.
        btnVerifyPhNo.setOnClickListener {
            if (smsCode != null) {
                authenticate()
            }
        }
    }

    private fun authenticate() {
        // The length test is the only check before sending, e.g. "12345" shows the fill-code toast
        // and returns.
        if (smsCode.length != 6) {
            Toast.makeText(this, resources.getString(R.string.fill_sms_code), Toast.LENGTH_SHORT)
                .show()
            return
        }

        // The code is sent as an Int, so leading zeros drop, e.g. "012345" becomes 12345.
        val otp = this.smsCode.toInt()
        val deviceToken = Preference.readDeviceToken()

        viewModel.checkOtp(viewModel.phoneNo, deviceToken, otp)
    }

    /**
     * Reuses the remove-cart dialog layout as a one-button alert: the close and remove buttons are
     * hidden and the OK row is shown. The transparent window background lets the layout's own
     * background show, and setCancelable(false) means only OK dismisses it.
     */
    private fun showConfirmDialog(title: String, message: String, type: Int) {

        val inflater = this.layoutInflater
        dialogView = inflater.inflate(R.layout.layout_dialog_remove_cart, null)

        val dialogBuilder = AlertDialog.Builder(this)

        dialogBuilder.setView(dialogView)

        val b = dialogBuilder.create()
        val window: Window? = b.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        b.setCancelable(false)

        // The title always shows the generic alert string; only the description carries the passed
        // message.
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text =
            resources.getString(R.string.alert)
        dialogView?.findViewById<AppCompatTextView>(R.id.tv_title_desc)?.text = message

        dialogView!!.btnClose.hide()
        dialogView!!.btnRemove.hide()
        dialogView!!.rl_ok.show()

        dialogView?.btnOk?.setOnClickListener {
            b.dismiss()
        }
        b.show()
        // Keeps a reference to the dialog most recently shown.
        alertDialog = b
    }
}

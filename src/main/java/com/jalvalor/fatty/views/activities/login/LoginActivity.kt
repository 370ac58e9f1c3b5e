/*
 * Checks the phone number and the policy checkbox, then asks LoginViewModel for an OTP. When the
 * server accepts, VerifyOTPActivity opens with the number. A refused request whose data has type 1
 * leads to a second, forced send, and success on either request ends in navigateToVerifyOtp.
 * phoneNo holds the number from the last Continue tap, so the forced send and the verify screen
 * use the number the first request used.
 */
package com.jalvalor.fatty.views.activities.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.LoginViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.terms_condition.TermConditionActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.RequestPhoneOtpViewState
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Phone entry: once the policy is accepted, an OTP is requested for the number and the code is
 * entered on VerifyOTPActivity. A guest can skip to the main shell. FROM = "base" marks a start
 * from the main shell, which finished itself, so back reopens it.
 */
class LoginActivity : AppCompatActivity() {

    companion object {
        const val FROM = "from"
    }

    private val viewModel: LoginViewModel by viewModel()
    /**
     * Set on every Continue tap, before the checks run.
     */
    private var phoneNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The code is entered on VerifyOTPActivity, not in this layout's own OTP pane.
        con_verify_otp.visibility = View.GONE
        subscribeUI()
        navigator()
    }

    private fun navigator() {
        imv_back.setOnClickListener {
            // Any other FROM value, or none, takes the normal back path.
            if (intent.getStringExtra(FROM) == "base") {
                startActivity<BaseActivity>()
                finish()
            } else {
                onBackPressed()
            }
        }

        tv_terms_condition.setOnClickListener {
            startActivity<TermConditionActivity>()
        }

        tv_skip_login.setOnClickListener {
            // A guest goes on without a number, and login is closed.
            startActivity<BaseActivity>()
            finish()
        }

        btn_continue.setOnClickListener {
            // Spaces at either end are trimmed, so a number of only spaces counts as empty.
            phoneNo = edt_phone_no.text.toString().trim()
            // An empty number shows the error on the field and sends no request.
            if (phoneNo.isEmpty()) {
                edt_phone_no.error = resources.getString(R.string.enter_phone)
            } else if (!cb_accept_policy.isChecked) {
                showSnackBar(this, "Please accept the terms and conditions")
            } else {
                viewModel.requestPhoneOtp(phoneNo)
            }
        }
    }

    private fun subscribeUI() {
        viewModel.viewState.observe(this) {
            render(it)
        }
    }

    private fun render(state: RequestPhoneOtpViewState) {
        when (state) {
            is RequestPhoneOtpViewState.OnLoadingRequestPhoneOtp -> LoadingProgressDialog.showLoadingProgress(this)
            is RequestPhoneOtpViewState.OnSuccessRequestPhoneOtp -> renderOnSuccessRequestPhoneOtp(state)
            is RequestPhoneOtpViewState.OnFailRequestPhoneOtp -> renderOnFail(state.message)
            is RequestPhoneOtpViewState.OnLoadingForceSendPhoneOtp -> LoadingProgressDialog.showLoadingProgress(this)
            is RequestPhoneOtpViewState.OnSuccessForceSendPhoneOtp -> renderOnSuccessForceSendPhoneOtp(state)
            is RequestPhoneOtpViewState.OnFailForceSendPhoneOtp -> renderOnFail(state.message)
        }
    }

    private fun renderOnSuccessRequestPhoneOtp(state: RequestPhoneOtpViewState.OnSuccessRequestPhoneOtp) {
        LoadingProgressDialog.hideLoadingProgress()
        // The success flag is checked first, so type 1 counts only when the request was refused.
        when {
            state.data.success -> navigateToVerifyOtp()
            // Type 1: a code was already sent to this number, so a new one is forced.
            state.data.data.type == 1 -> viewModel.resendPhoneOtp(phoneNo)
            else -> showSnackBar(this, state.data.message)
        }
    }

    private fun renderOnSuccessForceSendPhoneOtp(state: RequestPhoneOtpViewState.OnSuccessForceSendPhoneOtp) {
        LoadingProgressDialog.hideLoadingProgress()
        // A refused forced send only shows its message, and no third request follows.
        if (state.data.success) navigateToVerifyOtp() else showSnackBar(this, state.data.message)
    }

    private fun renderOnFail(message: String) {
        // Both loading states open the same dialog, so one hide covers either request.
        LoadingProgressDialog.hideLoadingProgress()
        // "Another Login" has no case of its own here, so it ends up in the snackbar.
        when (message) {
            "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
            "DENIED" -> WarningDialog.Builder(
                this,
                resources.getString(R.string.maintain_title),
                resources.getString(R.string.maintain_msg),
                "OK"
            ) {
                finishAffinity()
            }.show(supportFragmentManager, HomeFragment::class.simpleName)
            else -> showSnackBar(this, message)
        }
    }

    private fun navigateToVerifyOtp() {
        // Login stays open, so back from the verify screen returns here.
        startActivity<VerifyOTPActivity>(VerifyOTPActivity.PHONE_NO to phoneNo)
    }
}

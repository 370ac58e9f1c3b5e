/*
 * Shows a privacy policy as HTML fetched through the view model. onCreate sets the layout, then
 * subscribeUI starts the fetch and observes two LiveData streams. viewState results go to render,
 * which on a successful response posts the inner data to privacyPolicyLiveData, and that stream
 * feeds bindUI to fill the text view. Failures are routed by exact message text to a snackbar or a
 * WarningDialog.
 */
package com.jalvalor.fatty.views.activities.privacy_policy

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.PrivacyPolicyVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.PrivacyPolicyViewModel
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.PrivacyPolicyViewState
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.sufficientlysecure.htmltextview.HtmlTextView

class PrivacyPolicyActivity : AppCompatActivity() {

    private val viewModel: PrivacyPolicyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        // These calls come after setContentView because bindUI and onBackPress look up views in
        // this layout; before it findViewById returns null and the !! would throw.
        subscribeUI()
        onBackPress()
    }

    private fun subscribeUI() {
        viewModel.fetchPrivacyPolicy()
        // Each observer tied to this activity gets values only while the activity is started, and
        // it gets the latest value when it becomes active, so a result that arrives before
        // observing starts is still delivered.
        viewModel.viewState.observe(this, Observer { render(it) })
        viewModel.privacyPolicyLiveData.observe(this) { bindUI(it) }
    }

    private fun render(viewState: PrivacyPolicyViewState) {
        when (viewState) {
            is PrivacyPolicyViewState.OnLoadingPrivacyPolicy -> renderOnLoadingPrivacyPolicy()
            is PrivacyPolicyViewState.OnSuccessPrivacyPolicy -> renderOnSuccessPrivacyPolicy(viewState)
            is PrivacyPolicyViewState.OnFailPrivacyPolicy -> renderOnFailPrivacyPolicy(viewState)
        }
    }

    private fun renderOnLoadingPrivacyPolicy() {

    }

    private fun renderOnSuccessPrivacyPolicy(vs: PrivacyPolicyViewState.OnSuccessPrivacyPolicy) {
        // A response whose success flag is false is dropped with no snackbar or dialog.
        if (vs.data.success) {
            val data = vs.data.data
            // postValue queues the update for the main thread, so bindUI runs later rather than
            // inside this call.
            viewModel.privacyPolicyLiveData.postValue(data)
        }
    }

    private fun renderOnFailPrivacyPolicy(vs: PrivacyPolicyViewState.OnFailPrivacyPolicy) {
        // Matching is on exact strings; any other text, even with different casing, falls to else
        // and is shown as-is in a snackbar.
        when (vs.message) {
            "Connection Issue" -> {
                this.showSnackBar("Connection Issue")
            }
            "DENIED" -> {
                WarningDialog.Builder(
                    context = this,
                    title = this.resources.getString(R.string.maintain_title),
                    msg = this.resources.getString(R.string.maintain_msg),
                    btnName = "OK",
                    btnFun = {
                        finishAffinity()
                    }
                ).show(this.supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    context = this,
                    title = this.resources.getString(R.string.already_login_title),
                    msg = this.resources.getString(R.string.already_login_msg),
                    btnName = this.resources.getString(R.string.force_login),
                    btnFun = {
                        Preference.clearCache()
                        finish()
                        startActivity<SplashActivity>()
                    }
                ).show(this.supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> this.showSnackBar(vs.message)
        }
    }

    private fun bindUI(privacyVO: PrivacyPolicyVO) {
        findViewById<HtmlTextView>(R.id.tv_about)!!.setHtml(privacyVO.body)

        findViewById<HtmlTextView>(R.id.tv_about)!!.setOnClickATagListener { _, _, _ ->
            true
        }
    }

    private fun onBackPress() {
        findViewById<ImageView>(R.id.tbAboutBack)!!.setOnClickListener {
            onBackPressed()
        }
    }

}

/*
 * Shows the terms and conditions as HTML, with a back button in the toolbar. On creation it asks
 * the view model to fetch the content and observes two LiveData streams: view states and the
 * loaded content. A success state whose response flag is true is posted into the content LiveData,
 * and that observer renders the body into the HtmlTextView. Failure states map fixed message
 * strings to a snackbar or a warning dialog.
 */
package com.jalvalor.fatty.views.activities.terms_condition

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.TermAndConditionVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.TermConditionViewModel
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.TermConditionViewState

import org.jetbrains.anko.startActivity
import org.sufficientlysecure.htmltextview.HtmlTextView

class TermConditionActivity : AppCompatActivity() {

    private val viewModel: TermConditionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_term_condition)
        subscribeUI()
        onBackPress()
    }

    private fun subscribeUI() {
        // The fetch starts before the observers are attached; LiveData hands its latest value to a
        // newly active observer, so a state set in between is still rendered.
        viewModel.fetchPrivacyPolicy()
        viewModel.viewState.observe(this@TermConditionActivity, Observer<TermConditionViewState> {
            render(it)
        })

        viewModel.termConditionLiveData.observe(this@TermConditionActivity, Observer<TermAndConditionVO> {
            bindUI(it)
        })
    }

    private fun render(viewState: TermConditionViewState) {
        when(viewState) {
            is TermConditionViewState.OnLoadingTermCondition -> renderOnLoadingTermCondition()
            is TermConditionViewState.OnSuccessTermCondition -> renderOnSuccessTermCondition(viewState)
            is TermConditionViewState.OnFailTermCondition -> renderOnFailTermCondition(viewState)
        }
    }

    private fun renderOnLoadingTermCondition() {
        // Do nothing
    }

    private fun renderOnSuccessTermCondition(viewState: TermConditionViewState.OnSuccessTermCondition) {
        // The payload is forwarded only when the response's success flag is true; otherwise this
        // state leaves the screen unchanged. Because postValue delivers on the main thread later,
        // bindUI runs after this render returns.
        if (viewState.data.success)
            viewModel.termConditionLiveData.postValue(viewState.data.data)
    }

    private fun renderOnFailTermCondition(viewState: TermConditionViewState.OnFailTermCondition){
        // Messages are matched by exact string, and any message other than these four produces no
        // feedback.
        when(viewState.message){
            "Connection Issue" -> showSnackBar(this, "Connection Issue")
            "DENIED" -> {
                WarningDialog.Builder(this,
                        resources.getString(R.string.maintain_title),
                        resources.getString(R.string.maintain_msg),
                        "OK", {
                    // Closes this activity and every activity below it in the same task.
                    finishAffinity()
                }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(this, resources.getString(R.string.already_login_title),
                        resources.getString(R.string.already_login_msg),
                        resources.getString(R.string.force_login), {
                    // Clears the stored preferences first, then leaves this screen and restarts
                    // from the splash screen.
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            "Failed" -> showSnackBar(this, "App Error")
        }
    }

    private fun bindUI(data: TermAndConditionVO) {
        findViewById<HtmlTextView>(R.id.tv_about)!!.setHtml(data.body)
        findViewById<HtmlTextView>(R.id.tv_about)!!.setOnClickATagListener { _, _, _ ->
            true
        }
    }

    private fun onBackPress() {
        // The toolbar icon goes through onBackPressed, so it behaves like the system back button.
        findViewById<ImageView>(R.id.tbAboutBack)!!.setOnClickListener { onBackPressed() }
    }
}

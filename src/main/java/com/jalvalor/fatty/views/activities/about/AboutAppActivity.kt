/*
 * Shows the about text as HTML, loaded through AboutViewModel. onCreate starts the fetch and then
 * observes two streams. On success, viewState posts the payload into aboutLiveDataList, and that
 * list's observer renders the HTML. Failure states are matched on their message text. The result
 * is a forced-login dialog, a maintenance dialog that closes the task, or a snackbar.
 */
package com.jalvalor.fatty.views.activities.about

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.AboutVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.AboutViewModel
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.AboutViewState
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.sufficientlysecure.htmltextview.HtmlTextView

class AboutAppActivity : AppCompatActivity() {

    private val viewModel: AboutViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about_app)

        subscribeUI()
        onBackPress()

    }

    private fun subscribeUI() {
        // The fetch starts before the observers attach. LiveData hands its latest value to an
        // observer once the observer becomes active, so a value that is already set still reaches
        // render or bindUI.
        viewModel.fetchAbout()
        viewModel.viewState.observe(this, Observer {
            render(it)
        })
        viewModel.aboutLiveDataList.observe(this, Observer {
            bindUI(it)
        })


    }

    private fun render(state: AboutViewState) {
        when (state) {
            is AboutViewState.OnLoadingAbout -> renderOnLoadingAbout()
            is AboutViewState.OnSuccessAbout -> renderOnSuccessAbout(state)
            is AboutViewState.OnFailAbout -> renderOnFailAbout(state)

        }
    }

    private fun renderOnLoadingAbout() {

    }

    private fun renderOnSuccessAbout(state: AboutViewState.OnSuccessAbout) {
        // A success state can still carry success set to false. In that case nothing is posted and
        // the about text stays empty.
        if (state.data.success) {
            viewModel?.aboutLiveDataList?.postValue(state.data.data)
        }
    }

    private fun renderOnFailAbout(state: AboutViewState.OnFailAbout) {
        // Only exact message strings match a case. Any other text, including a string that differs
        // only in case, falls through to the snackbar.
        when (state.message) {

            "Another Login" -> {
                WarningDialog.Builder(
                    this@AboutAppActivity,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login), {
                        // Clears the stored preferences, finishes this screen and starts over at
                        // SplashActivity.
                        Preference.clearCache()
                        finish()
                        startActivity<SplashActivity>()
                    }).show(supportFragmentManager, HomeFragment::class.simpleName)
            }

            "Connection Issue" -> {
                showSnackBar(this, "Connection Issue")
            }

            "DENIED" -> {

                // Maintenance dialog: its OK button calls finishAffinity, which closes this
                // activity and the ones below it in the same task.
                WarningDialog.Builder(
                    this@AboutAppActivity,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK", { finishAffinity() }
                ).show(supportFragmentManager, HomeFragment::class.simpleName)
            }
            else -> showSnackBar(this, state.message)
        }
    }

    private fun bindUI(data: AboutVO) {
        findViewById<HtmlTextView>(R.id.tv_about)!!.setHtml(data.about)
        // The listener returns true for every link tap, which marks each tap as processed, and it
        // does nothing else with the tap.
        findViewById<HtmlTextView>(R.id.tv_about)!!.setOnClickATagListener { widget: View, spannText: String, href: String ->
            //widget is instance of TextView; spannText is string between <a></a>; href is link itself
            true //processed
        }
    }

    private fun onBackPress() {
        findViewById<ImageView>(R.id.tbAboutBack)!!.setOnClickListener {
            onBackPressed()
        }
    }




}

/*
 * Shows a pull-to-refresh list of help-center contacts, each with a type, a phone number and a
 * call button. Data flows from the view model's view-state LiveData into render(), which stops or
 * starts the refresh spinner and, on a successful response, posts the list into a second LiveData
 * that updates the recycler. A fetch is triggered on every onStart and on each swipe-refresh.
 * Failure messages are matched as exact strings, and some of them open a dialog instead of a
 * snackbar.
 */
package com.jalvalor.fatty.views.activities.helpcenter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.list.rados.fast_list.bind
import com.list.rados.fast_list.update
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.HelpCenterVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.phoneCall
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.HelpCenterViewModel
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.HelpCenterViewState
import kotlinx.android.synthetic.main.activity_help_center.*
import kotlinx.android.synthetic.main.layout_item_help_center.view.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.view.View

class HelpCenterActivity : AppCompatActivity() {

    /**
     * Resolved lazily through Koin and scoped to this activity, so it survives configuration
     * changes while the activity stays in the back stack.
     */
    private val viewModel by viewModel<HelpCenterViewModel>()
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_help_center)

        swipeRefreshLayout = findViewById(R.id.swipeRefreshHelp)!!

        // LiveData only delivers to observers once the activity is started, so any update to
        // rvHelpCenter arrives after setUpHelpCenterRecycler has bound it.
        subscribeUI()
        setUpHelpCenterRecycler()

        swipeRefreshLayout.apply {
            setOnRefreshListener {
                viewModel.fetchHelpCenter()
            }
        }

        onBackPress()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the list is reloaded each time, not just on
        // first creation.
        viewModel.fetchHelpCenter()
    }

    private fun subscribeUI() {
        viewModel.viewState.observe(this, Observer { render(it) })

        // Fed only by renderOnSuccessHelpCenter; each emission replaces the recycler's items with
        // the new list.
        viewModel.helpCenterLiveDataList.observe(this, Observer {
            rvHelpCenter.update(it)
        })
    }

    private fun render(viewState: HelpCenterViewState) {
        when (viewState) {
            is HelpCenterViewState.OnLoadingHelpCenter -> {
                renderOnLoadingHelpCenter()
            }

            is HelpCenterViewState.OnSuccessHelpCenter -> {
                renderOnSuccessHelpCenter(viewState)
            }

            is HelpCenterViewState.OnFailHelpCenter -> {
                renderOnFailHelpCenter(viewState)
            }
        }
    }

    private fun renderOnLoadingHelpCenter() {
        swipeRefreshLayout.isRefreshing = true
    }

    private fun renderOnSuccessHelpCenter(viewState: HelpCenterViewState.OnSuccessHelpCenter) {
        swipeRefreshLayout.isRefreshing = false

        // When the response's success flag is false, the spinner still stops but the list keeps
        // its previous items.
        if (viewState.data.success) {
            // postValue hands the list to the main thread, and the observer in subscribeUI then
            // pushes it to the recycler.
            viewModel.helpCenterLiveDataList.postValue(viewState.data.data)
        }
    }

    private fun renderOnFailHelpCenter(viewState: HelpCenterViewState.OnFailHelpCenter) {
        // Matching is on the exact message text, so any other wording falls through to the generic
        // snackbar.
        when (viewState.message) {
            "DENIED" -> {
                WarningDialog.Builder(
                    this,
                    getString(R.string.maintain_title),
                    getString(R.string.maintain_msg),
                    "OK"
                ) {
                    // Closes this activity and every activity below it in the same task.
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }

            "Another Login" -> {
                swipeRefreshLayout.isRefreshing = false

                WarningDialog.Builder(
                    this,
                    getString(R.string.already_login_title),
                    getString(R.string.already_login_msg),
                    getString(R.string.force_login)
                ) {
                    // Clears the stored preferences cache before restarting from the splash
                    // screen, so the new session starts without old data.
                    Preference.clearCache()

                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }

            "Connection Issue" -> {
                swipeRefreshLayout.isRefreshing = false
                showSnackBar(this, "Connection Issue")
            }

            else -> {
                swipeRefreshLayout.isRefreshing = false
                showSnackBar(this, viewState.message)
            }
        }
    }

    private fun setUpHelpCenterRecycler() {
        // Starts with an empty list; real items arrive later through update().
        rvHelpCenter.bind(emptyList<HelpCenterVO>(), R.layout.layout_item_help_center) { data, position ->
            bindUI(this, data)
        }.layoutManager(LinearLayoutManager(this))
    }

    private fun bindUI(itemView: View, data: HelpCenterVO) {
        itemView.apply {
            tv_support_type.text = data.type
            tv_phone.text = data.phone

            btnCall.setOnClickListener {
                // Uses the activity as context here, because inside apply the plain this refers to
                // the item view.
                phoneCall(this@HelpCenterActivity, data.phone)
            }
        }
    }

    private fun onBackPress() {
        // Sends the toolbar back button through the normal back-press handling.
        tbHelpBack.setOnClickListener {
            onBackPressed()
        }
    }
}

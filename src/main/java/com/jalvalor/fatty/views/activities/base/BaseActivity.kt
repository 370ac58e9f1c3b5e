package com.jalvalor.fatty.views.activities.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import com.jalvalor.fatty.BuildConfig
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.BaseViewModel
import com.jalvalor.fatty.views.activities.checkout.CartActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.about.AccountFragment
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.fragments.inbox.InboxFragment
import com.jalvalor.fatty.views.fragments.order_history.OrderHistoriesFragment
import com.jalvalor.fatty.views.viewstates.BaseViewState
import kotlinx.android.synthetic.main.activity_base.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main shell: four tabs (home, order history, inbox, account) over a pager, the cart button
 * with the number of foods in the cart, and the version check.
 */
class BaseActivity : AppCompatActivity() {

    companion object {
        /** Posted after the currency changes, for the screens that show prices. */
        val isCurrencyUpdate = MutableLiveData<Boolean>()

        /** Whether the order history shows the parcel list rather than the food list. */
        var isParcel = false

        /** True while the inbox tab is on screen, so only then does it report its failures. */
        var needToShowLoading = false

        private const val INBOX_TAB = 2
        const val ORDERS_TAB = 1

        /** The tab the shell opens on; home when absent. */
        const val TAB = "tab"

        /** The first-run flag is the one Preference keeps. */
        fun setFirstTime(firstTime: Boolean) {
            Preference.writeFirstTime(firstTime)
        }
    }

    private val viewModel: BaseViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        setUpTabs()
        fab.setOnClickListener {
            startActivity<CartActivity>()
        }
        subscribeUI()
        viewModel.versionUpdate(BuildConfig.VERSION_CODE)
    }

    override fun onResume() {
        super.onResume()
        tv_cart_value.text = Preference.readFoodOrderList().size.toString()
    }

    private fun setUpTabs() {
        val fragments = listOf(HomeFragment(), OrderHistoriesFragment(), InboxFragment(), AccountFragment())
        view_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        listOf("Home", "Orders", "Inbox", "Account").forEachIndexed { index, title ->
            bottom_navigation_view.menu.add(Menu.NONE, index, index, title)
        }
        bottom_navigation_view.setOnItemSelectedListener { item ->
            view_pager.setCurrentItem(item.itemId, false)
            needToShowLoading = item.itemId == INBOX_TAB
            true
        }
        bottom_navigation_view.selectedItemId = intent.getIntExtra(TAB, 0)
    }

    private fun subscribeUI() {
        viewModel.viewState.observe(this) {
            render(it)
        }
    }

    private fun render(state: BaseViewState) {
        when (state) {
            is BaseViewState.OnSuccessVersionUpdate -> renderOnSuccessVersionUpdate(state)
            is BaseViewState.OnFailVersionUpdate -> renderOnFailVersionUpdate(state)
            // The shell asks for no ad; those states belong to the splash.
            else -> {}
        }
    }

    private fun renderOnSuccessVersionUpdate(state: BaseViewState.OnSuccessVersionUpdate) {
        // This version can no longer be used: OK opens the update link and closes the app.
        if (state.data.is_force_update)
            WarningDialog.Builder(this, resources.getString(R.string.alert), state.data.message, "OK") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.data.link)))
                finishAffinity()
            }.show(supportFragmentManager, HomeFragment::class.simpleName)
    }

    private fun renderOnFailVersionUpdate(state: BaseViewState.OnFailVersionUpdate) {
        when (state.message) {
            "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
            "DENIED" -> WarningDialog.Builder(
                this,
                resources.getString(R.string.maintain_title),
                resources.getString(R.string.maintain_msg),
                "OK"
            ) {
                finishAffinity()
            }.show(supportFragmentManager, HomeFragment::class.simpleName)
            "Another Login" -> WarningDialog.Builder(
                this,
                resources.getString(R.string.already_login_title),
                resources.getString(R.string.already_login_msg),
                resources.getString(R.string.force_login)
            ) {
                Preference.clearCache()
                finish()
                startActivity<SplashActivity>()
            }.show(supportFragmentManager, HomeFragment::class.simpleName)
            else -> showSnackBar(this, state.message)
        }
    }
}

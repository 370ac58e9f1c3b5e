/*
 * Shows a list of currencies fetched by the view model and lets the user pick one with a radio
 * row, saving it on confirm. onCreate sets the layout, starts the fetch and observes viewState,
 * then wires up the back and confirm buttons. A success state binds the list. A failure state maps
 * known messages to dialogs, and any other message to a snackbar. The choice is kept as the index
 * lastSelected, which the row binder and click handlers share. The chosen currency is held in
 * viewModel.currencyVO until confirm writes it to Preference.
 */
package com.jalvalor.fatty.views.activities.choosecurrency

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.list.rados.fast_list.bind
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CurrencyVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadImage
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.ChooseCurrencyViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.ChooseCurrencyViewState

import kotlinx.android.synthetic.main.activity_choose_currency.*
import kotlinx.android.synthetic.main.layout_item_currency.view.*

import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCurrencyActivity : AppCompatActivity() {

    /**
     * Starts at the stored currency's position so the saved choice appears checked. It is an index
     * into the fetched list, not a currency id.
     */
    var lastSelected = Preference.readCurrencyId().position
    private val viewModel by viewModel<ChooseCurrencyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_currency)

        subscribeUI()
        navigator()
    }

    private fun navigator() {
        imvBack.setOnClickListener {
            onBackPressed()
        }

        btnConfirm.setOnClickListener {
            // Cart data is cleared before the new currency is written. isCurrencyUpdate is then
            // posted so observers elsewhere can react after this screen closes.
            Preference.clearCartData()
            Preference.writeCurrencyId(viewModel.currencyVO)
            BaseActivity.isCurrencyUpdate.postValue(true)
            onBackPressed()

        }
    }

    private fun subscribeUI() {
        // The fetch starts before viewState is observed, and its result arrives through that
        // observer.
        viewModel.fetchCurrency()
        viewModel.viewState.observe(this) {
            render(it)
        }
    }

    private fun render(viewstate: ChooseCurrencyViewState) {
        when (viewstate) {
            is ChooseCurrencyViewState.OnSuccessCurrency -> renderOnSuccessCurrency(viewstate)
            is ChooseCurrencyViewState.OnFailCurrency -> renderOnFailCurrency(viewstate)
        }
    }

    private fun renderOnSuccessCurrency(viewstate: ChooseCurrencyViewState.OnSuccessCurrency) {
        // An empty list leaves the RecyclerView unbound, and currencyVO is not updated here.
        if (viewstate.data.data.isNotEmpty()) {
            setUpCurrencyRecyclerView(viewstate.data.data)
        }
    }

    private fun renderOnFailCurrency(viewstate: ChooseCurrencyViewState.OnFailCurrency) {
        // Messages are matched as exact strings, so any text not listed falls through to the else
        // branch.
        when (viewstate.message) {
            "DENIED" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    // finishAffinity closes this activity and those below it in the task.
                    finishAffinity()
                }.show(
                    supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    // The cache is cleared before the splash screen is restarted, so the app
                    // starts again without the old session.
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(
                    supportFragmentManager,
                    HomeFragment::class.simpleName
                )
            }
            "Connection Issue" -> {
                showSnackBar(this, "Connection Issue")
            }
            else -> {
                showSnackBar(this, viewstate.message)
            }
        }
    }

    private fun setUpCurrencyRecyclerView(data: List<CurrencyVO>) {
        // Guards against a saved position outside the list. For example, a saved position 3 with
        // only 2 currencies resets to 0, so data[lastSelected] below cannot go out of range.
        if (lastSelected !in data.indices) lastSelected = 0
        rvCurrency?.bind(data, R.layout.layout_item_currency) { state, position ->
            tv_mmk.text = state.currency_name
            imv_currency.loadImage(state.image)
            radio_currency.isChecked = lastSelected == position
            // Runs on every row bind and rebuilds currencyVO from lastSelected, not from the bound
            // row. Confirming without a tap therefore still saves the checked currency.
            viewModel.currencyVO = CurrencyVO(
                data[lastSelected].currency_id,
                data[lastSelected].currency_name,
                data[lastSelected].currency_symbol,
                data[lastSelected].image,
                lastSelected
            )

            // The row and its radio button select the currency in the same way.
            linear.setOnClickListener {
                chooseCurrency(
                    state,
                    position
                )
            }
            radio_currency.setOnClickListener {
                chooseCurrency(
                    state,
                    position
                )
            }
        }?.layoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
    }

    private fun chooseCurrency(data: CurrencyVO, pos: Int) {
        lastSelected = pos
        viewModel.currencyVO =
            CurrencyVO(data.currency_id, data.currency_name, data.currency_symbol, data.image, lastSelected)
        // Redraws every row so the previous radio unchecks and the new one checks, since each bind
        // compares its position with lastSelected.
        rvCurrency?.adapter?.notifyDataSetChanged()
    }
}

/*
 * Takes a star rating and a feedback text for one order and submits them through
 * DeliveryRatingViewModel. The view model holds orderId, rating and description, so this screen
 * only copies widget values into it and then calls deliveryRating. Each state the view model posts
 * moves the loading dialog and the screen.
 */
package com.jalvalor.fatty.views.activities.deliver_rating

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.LoadingProgressDialog
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.showSnackBar
import com.jalvalor.fatty.viewmodel.DeliveryRatingViewModel
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.DeliveryRatingViewState
import kotlinx.android.synthetic.main.activity_delivery_rating.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Rates the delivery of one order (extra "order_id") with stars and a feedback text, then closes.
 * OrderDetailActivity and ParcelDetailActivity open it and finish themselves, so closing returns
 * to the screen below them.
 */
class DeliveryRatingActivity : AppCompatActivity() {

    companion object {
        const val ORDER_ID = "order_id"
    }

    private val viewModel: DeliveryRatingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_rating)
        // A missing extra gives 0.
        viewModel.orderId = intent.getIntExtra(ORDER_ID, 0)
        // The bar starts from the view model's rating, which lives as long as the view model does.
        ratingBar.rating = viewModel.rating.toFloat()
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.rating = rating.toInt()
        }
        viewModel.viewState.observe(this) { render(it) }
        btnSummit.setOnClickListener {
            // The feedback is read only when the button is tapped, so typing alone changes nothing
            // in the view model.
            viewModel.description = etFeedback.text.toString()
            viewModel.deliveryRating()
        }
        imvBack.setOnClickListener { onBackPressed() }
    }

    private fun render(state: DeliveryRatingViewState) {
        when (state) {
            is DeliveryRatingViewState.OnLoadingDeliveryRating -> LoadingProgressDialog.showLoadingProgress(this)
            is DeliveryRatingViewState.OnSuccessDeliveryRating -> {
                LoadingProgressDialog.hideLoadingProgress()
                // A reply with a false success flag shows its message and keeps the screen open
                // for another try.
                if (state.data.success) finish() else showSnackBar(this, state.data.message)
            }
            is DeliveryRatingViewState.OnFailDeliveryRating -> renderOnFailDeliveryRating(state)
        }
    }

    private fun renderOnFailDeliveryRating(state: DeliveryRatingViewState.OnFailDeliveryRating) {
        // The dialog is hidden first, for every kind of failure.
        LoadingProgressDialog.hideLoadingProgress()
        when (state.message) {
            "Connection Issue" -> showSnackBar(this, resources.getString(R.string.no_internet_title))
            "DENIED" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.maintain_title),
                    resources.getString(R.string.maintain_msg),
                    "OK"
                ) {
                    finishAffinity()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            "Another Login" -> {
                WarningDialog.Builder(
                    this,
                    resources.getString(R.string.already_login_title),
                    resources.getString(R.string.already_login_msg),
                    resources.getString(R.string.force_login)
                ) {
                    // The cache is cleared before restarting at the splash.
                    Preference.clearCache()
                    finish()
                    startActivity<SplashActivity>()
                }.show(supportFragmentManager, HomeFragment::class.java.simpleName)
            }
            else -> showSnackBar(this, state.message)
        }
    }
}

package com.jalvalor.fatty.views.activities.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalvalor.fatty.BuildConfig
import com.jalvalor.fatty.R
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.WarningDialog
import com.jalvalor.fatty.utils.loadImage
import com.jalvalor.fatty.viewmodel.SplashViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.language.LanguageActivity
import com.jalvalor.fatty.views.activities.promotion_detail.PromotionDetailActivity
import com.jalvalor.fatty.views.fragments.home.HomeFragment
import com.jalvalor.fatty.views.viewstates.BaseViewState
import kotlinx.android.synthetic.main.activity_splash.*
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher, and where every logout restarts: checks the version, shows the onboarding ad for
 * a few seconds with a skip button, then opens the language screen on a first run or the main
 * shell otherwise.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        private const val AD_MILLIS = 5000L
    }

    private val viewModel: SplashViewModel by viewModel()
    private val handler = Handler(Looper.getMainLooper())
    private val goOn = Runnable { navigateToLanguageScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Skip shows only once an ad is on screen.
        btnSkip.visibility = View.GONE
        subscribeUI()
        viewModel.versionUpdate(BuildConfig.VERSION_CODE)
    }

    override fun onDestroy() {
        handler.removeCallbacks(goOn)
        super.onDestroy()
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
            is BaseViewState.OnBoardAdSuccess -> renderOnBoardAdSuccess(state)
            is BaseViewState.OnBoardAdFail -> navigateToLanguageScreen()
            is BaseViewState.AdsEngagementSuccess -> {}
            is BaseViewState.AdsEngagementFail -> {}
        }
    }

    private fun renderOnSuccessVersionUpdate(state: BaseViewState.OnSuccessVersionUpdate) {
        if (state.data.is_force_update) {
            // This version can no longer be used: OK opens the update link and closes the app.
            WarningDialog.Builder(this, resources.getString(R.string.alert), state.data.message, "OK") {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.data.link)))
                finishAffinity()
            }.show(supportFragmentManager, HomeFragment::class.simpleName)
        } else {
            viewModel.onBoardAd()
        }
    }

    private fun renderOnFailVersionUpdate(state: BaseViewState.OnFailVersionUpdate) {
        when (state.message) {
            "DENIED" -> WarningDialog.Builder(
                this,
                resources.getString(R.string.maintain_title),
                resources.getString(R.string.maintain_msg),
                "OK"
            ) {
                finishAffinity()
            }.show(supportFragmentManager, HomeFragment::class.simpleName)
            // Any other failure does not hold the user at the splash.
            else -> viewModel.onBoardAd()
        }
    }

    private fun renderOnBoardAdSuccess(state: BaseViewState.OnBoardAdSuccess) {
        val ad = state.data.data
        if (!state.data.success || ad.image.isNullOrEmpty()) {
            navigateToLanguageScreen()
            return
        }
        imvSplash.loadImage(ad.image)
        btnSkip.visibility = View.VISIBLE
        handler.postDelayed(goOn, AD_MILLIS)
        btnSkip.setOnClickListener {
            navigateToLanguageScreen()
        }
        imvSplash.setOnClickListener {
            // The tap is recorded before the promotion opens; its back button leads to the main
            // shell.
            handler.removeCallbacks(goOn)
            viewModel.adsEngagement(ad.merchant_ads_id)
            startActivity<PromotionDetailActivity>(
                PromotionDetailActivity.VIEW_TYPE to "splash",
                PromotionDetailActivity.IMAGE to ad.image,
                PromotionDetailActivity.DESC to ad.display_type_description
            )
            finish()
        }
    }

    /**
     * A first-time user with no stored customer picks a language first; everyone else goes to the
     * main shell.
     */
    private fun navigateToLanguageScreen() {
        handler.removeCallbacks(goOn)
        if (Preference.readFirstTimeUserVO() && Preference.readUserVO() == CustomerVO()) {
            startActivity<LanguageActivity>()
        } else {
            startActivity<BaseActivity>()
        }
        finish()
    }
}

package com.jalvalor.fatty.views.activities.intro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.jalvalor.fatty.R
import com.jalvalor.fatty.adapters.IntroSlideAdapter
import com.jalvalor.fatty.views.activities.language.LanguageActivity
import com.jalvalor.fatty.views.activities.login.LoginActivity
import kotlinx.android.synthetic.main.activity_fatty_intro.*
import org.jetbrains.anko.startActivity

/**
 * Three intro slides with page dots. Get Started moves to the next slide and, on the last one, to
 * login; Skip goes to login at once; back reopens the language screen.
 */
class FattyIntroActivity : AppCompatActivity() {

    companion object {
        // IntroSlideFragment holds three slides.
        private const val SLIDE_COUNT = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fatty_intro)
        setUpSlides()
        navigator()
    }

    private fun setUpSlides() {
        intro_viewpager.adapter = IntroSlideAdapter(this, SLIDE_COUNT)
        intro_viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPageDot(position)
            }
        })
        showPageDot(0)
    }

    private fun showPageDot(position: Int) {
        listOf(onBoardingInitialCircle, onBoardingMiddleCircle, onBoardingThirdCircle)
            .forEachIndexed { index, dot -> dot.alpha = if (index == position) 1f else 0.3f }
    }

    private fun navigator() {
        btnIntroGetStarted.setOnClickListener {
            if (intro_viewpager.currentItem < SLIDE_COUNT - 1)
                intro_viewpager.currentItem = intro_viewpager.currentItem + 1
            else
                navigateToLogin()
        }
        tvSkip.setOnClickListener {
            navigateToLogin()
        }
        // The language screen returns here after a change made from the intro.
        imvBack.setOnClickListener {
            startActivity<LanguageActivity>(LanguageActivity.CHANGE to true, LanguageActivity.FROM_INTRO to true)
        }
    }

    private fun navigateToLogin() {
        startActivity<LoginActivity>()
        finish()
    }
}

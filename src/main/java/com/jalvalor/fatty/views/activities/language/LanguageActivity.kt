/*
 * Lets the user pick one of three language codes ("en", "my", "zh"), saves the pick through
 * Preference at once, and then applies it and moves on to the next screen. Two intent flags steer
 * it: CHANGE decides the button label and whether the back arrow shows, and together with
 * FROM_INTRO it picks where the user goes after confirming. Each choose method clears the other
 * two radio buttons itself, saves its code, and sets the button and heading text in that language.
 * On start, checkLanguage replays the saved code so the screen opens with it selected, and the
 * button applies whatever code was saved last.
 */
package com.jalvalor.fatty.views.activities.language

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.jalvalor.fatty.R
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.utils.forceUpdateLocale
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.intro.FattyIntroActivity
import com.jalvalor.fatty.views.activities.splash.SplashActivity
import org.jetbrains.anko.startActivity

class LanguageActivity : AppCompatActivity() {

    companion object {
        const val CHANGE = "change"
        const val FROM_INTRO = "from-intro"
    }

    private var change = false
    private var fromIntro = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        change = intent.getBooleanExtra(CHANGE, false)
        fromIntro = intent.getBooleanExtra(FROM_INTRO, false)
        check()
        languageSpinnerSetup()
        navigateToIntroScreen()
        onBackPress()
    }

    private fun onBackPress() {
        findViewById<ImageView>(R.id.imvBack)!!.setOnClickListener { super.onBackPressed() }
    }

    /**
     * Only CHANGE is read here: true sets a button label, false hides the back arrow.
     */
    private fun check() {
        if (change) {
            findViewById<MaterialButton>(R.id.btnGetStarted)!!.text = "Change Language"
        } else {
            findViewById<ImageView>(R.id.imvBack)!!.visibility = View.GONE
        }
    }

    private fun chooseEng() {
        findViewById<AppCompatRadioButton>(R.id.radio_eng)!!.isChecked = true
        findViewById<AppCompatRadioButton>(R.id.radio_cn)!!.isChecked = false
        findViewById<AppCompatRadioButton>(R.id.radio_mm)!!.isChecked = false
        // The code is saved on every tap, not only when the user confirms, so the saved value
        // always matches the checked radio button.
        Preference.writeLanguage("en")
        findViewById<MaterialButton>(R.id.btnGetStarted)!!.text = "Get Started"
        findViewById<AppCompatTextView>(R.id.tv_choose_language)!!.text = "Choose your prefer language"
    }

    private fun chooseMM() {
        findViewById<AppCompatRadioButton>(R.id.radio_eng)!!.isChecked = false
        findViewById<AppCompatRadioButton>(R.id.radio_cn)!!.isChecked = false
        findViewById<AppCompatRadioButton>(R.id.radio_mm)!!.isChecked = true
        Preference.writeLanguage("my")
        // The label and heading are hardcoded strings in the chosen language, not string
        // resources, so they follow the pick before any locale change.
        findViewById<MaterialButton>(R.id.btnGetStarted)!!.text = "\u1005\u1019\u100a\u103a"
        findViewById<AppCompatTextView>(R.id.tv_choose_language)!!.text =
            "\u1018\u102c\u101e\u102c\u1005\u1000\u102c\u1038\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b"
    }

    private fun chooseCN() {
        findViewById<AppCompatRadioButton>(R.id.radio_eng)!!.isChecked = false
        findViewById<AppCompatRadioButton>(R.id.radio_mm)!!.isChecked = false
        findViewById<AppCompatRadioButton>(R.id.radio_cn)!!.isChecked = true
        Preference.writeLanguage("zh")
        findViewById<MaterialButton>(R.id.btnGetStarted)!!.text = "\u5f00\u59cb"
        findViewById<AppCompatTextView>(R.id.tv_choose_language)!!.text = "\u8bf7\u9009\u62e9\u8bed\u8a00"
    }

    private fun languageSpinnerSetup() {
        // Runs before the listeners are attached, so the saved language is shown on entry; because
        // it goes through a choose method, it also saves that code again.
        checkLanguage()
        // Both the text labels and the radio buttons call the same choose method, so tapping
        // either selects that language.
        findViewById<AppCompatTextView>(R.id.tv_eng)!!.setOnClickListener { chooseEng() }
        findViewById<AppCompatTextView>(R.id.tv_mm)!!.setOnClickListener { chooseMM() }
        findViewById<AppCompatTextView>(R.id.tv_cn)!!.setOnClickListener { chooseCN() }

        findViewById<AppCompatRadioButton>(R.id.radio_eng)!!.setOnClickListener { chooseEng() }
        findViewById<AppCompatRadioButton>(R.id.radio_mm)!!.setOnClickListener { chooseMM() }
        findViewById<AppCompatRadioButton>(R.id.radio_cn)!!.setOnClickListener { chooseCN() }
        if (change)
            checkLanguage()
    }

    private fun navigateToIntroScreen() {
        findViewById<MaterialButton>(R.id.btnGetStarted)!!.setOnClickListener {
            BaseActivity.setFirstTime(true)
            // Reads back the code that the last choose method saved; after checkLanguage there is
            // always one of the three.
            chooseLanguage(Preference.readLanguage())
        }
    }

    private fun chooseLanguage(language: String?) {
        forceUpdateLocale(this, language) {
            finishAffinity()
        }
        // The task is cleared before the next screen starts, so that screen opens on its own with
        // nothing behind it.
        finishAffinity()
        // Destinations: CHANGE and FROM_INTRO go to the intro screen; CHANGE alone goes to the
        // splash screen; no CHANGE goes to the intro screen.
        if (fromIntro && change)
            startActivity<FattyIntroActivity>()
        else if (change)
            startActivity<SplashActivity>()
        else
            startActivity<FattyIntroActivity>()
    }

    private fun checkLanguage() {
        // "my" and "en" map to their own choice; any other value, including null, falls to
        // Chinese, and that code is saved.
        when (Preference.readLanguage()) {
            "my" -> {
                chooseMM()
            }
            "en" -> {
                chooseEng()
            }
            else -> {
                chooseCN()
            }
        }
    }
}

/*
 * Shows one promotion whose image URL, description and restaurant name arrive as intent extras
 * under the companion keys, with a "vt" extra naming the screen that opened it. onCreate inflates
 * the binding, reads the extras and fills the views, then wires the toolbar back button. Both the
 * toolbar button and the system back key branch on viewType, so a "splash" caller is sent on to
 * BaseActivity while an "other" caller just closes this screen.
 */
package com.jalvalor.fatty.views.activities.promotion_detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.jalvalor.fatty.R
import com.jalvalor.fatty.databinding.ActivityPromotionDetailBinding
import com.jalvalor.fatty.model.vos.CustomerVO
import com.jalvalor.fatty.utils.Preference
import com.jalvalor.fatty.viewmodel.SplashViewModel
import com.jalvalor.fatty.views.activities.base.BaseActivity
import com.jalvalor.fatty.views.activities.language.LanguageActivity
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionDetailActivity : AppCompatActivity() {
    private lateinit var promotionDetailBinding: ActivityPromotionDetailBinding
    private val viewModel: SplashViewModel by viewModel()

    /**
     * Set once in onCreate from the "vt" extra and read by both back paths.
     */
    var viewType: String = ""

    companion object {
        const val IMAGE = "img"
        const val DESC = "desc"
        const val REST_NAME = "rest_name"
        const val VIEW_TYPE = "vt"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        promotionDetailBinding = ActivityPromotionDetailBinding.inflate(layoutInflater)
        setContentView(promotionDetailBinding.root)

        // A missing extra becomes the string "null" through toString, which matches neither
        // "splash" nor "other", so the toolbar back button then does nothing.
        viewType = intent.getStringExtra(VIEW_TYPE).toString()
        updateUI(intent.getStringExtra(IMAGE), intent.getStringExtra(DESC), intent.getStringExtra(REST_NAME))
        onBackSubmit()
    }

    private fun updateUI(img: String?, des: String?, rest_name: String?) {
        // Each of the three parts is filled only when its extra is non-empty; otherwise that view
        // keeps its layout default.
        if (!img.isNullOrEmpty()) Glide
                .with(this)
                .load(img)
                .placeholder(R.drawable.placeholder)
                .into(promotionDetailBinding.ivAds)

        if (!rest_name.isNullOrEmpty()) {
            promotionDetailBinding.tvTitleLb.text = rest_name
            promotionDetailBinding.tvTitleLb.isSelected = true
        }

        if (!des.isNullOrEmpty()) richEditorEditable(des)
    }

    private fun onBackSubmit() {
        promotionDetailBinding.tbBack.setOnClickListener {
            // Only "splash" and "other" act; "splash" starts BaseActivity and finishes this
            // screen.
            when (viewType) {
                "splash" -> {
                    startActivity<BaseActivity>()
                    finish()
                }
                "other" -> finish()
                else -> {
                    //nothing
                }
            }

        }
    }

    private fun navigateToLanguageScreen() {
        // LanguageActivity opens only for a first-time user whose stored CustomerVO equals a
        // default-constructed one; every other case opens BaseActivity, and this screen finishes
        // either way.
        if (Preference.readFirstTimeUserVO() && Preference.readUserVO() == CustomerVO()) {
            startActivity<LanguageActivity>()
        } else {
            startActivity<BaseActivity>()
        }
        finish()
    }

    private fun richEditorEditable(des: String) {
        promotionDetailBinding.richEditor.setEditorHeight(200)
        promotionDetailBinding.richEditor.setEditorFontSize(18)
        promotionDetailBinding.richEditor.setPadding(18, 10, 18, 10)
        // The description serves as both the placeholder and the editor's HTML content.
        promotionDetailBinding.richEditor.setPlaceholder(des)
        promotionDetailBinding.richEditor.html = des
    }

    override fun onBackPressed() {
        // Default back handling runs first; for "splash" BaseActivity is then also started.
        super.onBackPressed()
        when (viewType) {
            "splash" -> {
                startActivity<BaseActivity>()
            }
            "other" -> {
                finish()
            }
            else -> {
                //nothing
            }
        }
    }

}

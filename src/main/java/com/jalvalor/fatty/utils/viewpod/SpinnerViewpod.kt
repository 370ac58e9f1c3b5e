/*
 * Fills one language row of the language spinner from a LanguageVO.
 */
package com.jalvalor.fatty.utils.viewpod

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.jalvalor.fatty.LanguageVO
import com.jalvalor.fatty.R

/**
 * The root of list_item_spinner: one language of the language spinner.
 */
class SpinnerViewpod(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bindData(data: LanguageVO) {
        // The !! throws if tv_spinner is not among this row's children.
        findViewById<AppCompatTextView>(R.id.tv_spinner)!!.text = data.languageName
    }
}

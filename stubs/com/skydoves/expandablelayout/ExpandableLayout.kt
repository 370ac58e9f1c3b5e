// Stand-in for ExpandableLayout (com.skydoves.expandablelayout), which no registry here serves.
// The app only places it in layouts: a vertical layout whose first child, when tapped, shows or
// hides the children below it (hidden at first).
package com.skydoves.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var expanded = false

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showSecondLayout()
        getChildAt(0)?.setOnClickListener {
            expanded = !expanded
            showSecondLayout()
        }
    }

    private fun showSecondLayout() {
        for (index in 1 until childCount) {
            getChildAt(index).visibility = if (expanded) VISIBLE else GONE
        }
    }
}

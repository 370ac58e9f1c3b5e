// Stand-in for StepProgressBar (kr.co.prnd), which no registry here serves.
// The app only shows and hides it; it draws a thin row of solid step segments.
package kr.co.prnd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class StepProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val stepPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = STEP_COLOR }

    /** As wide as it is given, and of its own thin height unless the layout fixes one. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val barHeight = (BAR_HEIGHT_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(barHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = height / 2f
        val stepWidth = (width - gap * (STEP_COUNT - 1)) / STEP_COUNT
        for (step in 0 until STEP_COUNT) {
            val left = step * (stepWidth + gap)
            canvas.drawRect(left, 0f, left + stepWidth, height.toFloat(), stepPaint)
        }
    }

    private companion object {
        const val STEP_COUNT = 4
        const val BAR_HEIGHT_DP = 4
        val STEP_COLOR = Color.rgb(0xF2, 0x8C, 0x28)
    }
}

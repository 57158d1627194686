/*
 * Sizes itself to its row of dots and draws them: onMeasure asks for the dots' total width plus
 * padding, and onDraw centres that same total within whatever width the view was given.
 */
package ru.galvofen.lifestyle.presentation.useractivity.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The dots under a day of the activity history calendar: one small circle per colour (the
 * objectives of that day's activities), side by side and centred.
 */
class OvalCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * A 4dp dot and a 2dp gap, converted to pixels with the screen density.
     */
    private val dotSize = 4f * resources.displayMetrics.density
    private val gap = 2f * resources.displayMetrics.density
    private var colors: List<Int> = emptyList()

    fun setColors(colors: List<Int>) {
        this.colors = colors
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // n dots take n dot widths and n−1 gaps. For example, three dots at density 2 give 3·8 +
        // 2·4 = 32px. With no colours the width is zero, but the height is still one dot.
        val width = if (colors.isEmpty()) 0f else colors.size * dotSize + (colors.size - 1) * gap
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (colors.isEmpty()) return
        val total = colors.size * dotSize + (colors.size - 1) * gap
        // x starts at the first dot's centre. Padding is not subtracted here, and a view narrower
        // than total lets the row overflow equally on both sides.
        var x = (width - total) / 2f + dotSize / 2f
        val y = height / 2f
        for (color in colors) {
            paint.color = color
            canvas.drawCircle(x, y, dotSize / 2f, paint)
            x += dotSize + gap
        }
    }
}

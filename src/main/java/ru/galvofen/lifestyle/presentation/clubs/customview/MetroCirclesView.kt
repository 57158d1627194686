/*
 * Draws a row of overlapping circles from colour strings. The circleColors setter fills
 * parsedColors, onMeasure sizes the row from their count and stores contentWidth, and onDraw reads
 * contentWidth to place the rightmost circle, so drawing depends on a measure pass having run
 * first.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import logging.Logger
import app.utils.DimensionUtils

class MetroCirclesView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val circleSize = DimensionUtils.dp(8f)
    private val circleSpacing = DimensionUtils.dp(6f)

    private var contentWidth = 0f

    private var parsedColors: List<Int> = emptyList()

    val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = DimensionUtils.dp(2f)
        isAntiAlias = true
    }

    var circleColors: List<String> = emptyList()
        set(value) {
            field = value
            // Strings that Color.parseColor rejects are logged and dropped, so they neither draw
            // nor add width.
            val parsed = value.mapNotNull { hex ->
                try {
                    Color.parseColor(hex)
                } catch (e: Exception) {
                    Logger.log("Error parsing color $hex, $e")
                    null
                }
            }
            parsedColors = parsed
            // The measured width depends on the circle count, so a new list needs a new layout
            // pass, and a redraw, as its colours may change at the same width.
            requestLayout()
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With sizes of 8 and 6, three colours give 8 + 2 * 6 = 20; the spacing is below the
        // diameter, so neighbours overlap by 2. With no colours only the padding is left, though
        // the height still holds one circle.
        contentWidth = if (parsedColors.isNotEmpty()) {
            circleSize + (parsedColors.size - 1) * circleSpacing
        } else {
            DimensionUtils.dp(0f)
        }

        val totalWidth = paddingStart + contentWidth + paddingEnd
        val totalHeight = paddingTop + circleSize + paddingBottom

        setMeasuredDimension(
            resolveSize(totalWidth.toInt(), widthMeasureSpec),
            resolveSize(totalHeight.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val startX = paddingStart + contentWidth
        val centerY = circleSize / 2 + paddingTop

        // Starts at the centre of the rightmost circle, half a circle in from the content's right
        // edge.
        var x = startX - circleSize / 2
        // Drawn from right to left, so the first color ends up leftmost and on top
        parsedColors.reversed().forEach { color ->
            fillPaint.color = color
            // The white stroke is centred on the same edge, so the fill drawn next covers its
            // inner half and leaves a ring outside each circle.
            canvas.drawCircle(x, centerY, circleSize / 2, strokePaint)
            canvas.drawCircle(x, centerY, circleSize / 2, fillPaint)
            x -= circleSpacing
        }
    }
}

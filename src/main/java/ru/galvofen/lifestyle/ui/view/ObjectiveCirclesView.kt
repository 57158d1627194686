/*
 * Draws a row of overlapping filled circles with white outlines, one for each colour string that
 * parses. Setting circleColors parses the strings into circleParsedColors, whose setter requests a
 * new measure and a redraw. onMeasure sizes the view from the parsed count plus padding, and
 * onDraw walks the same list from the start edge.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import geometry.CircleLayoutMath
import app.logging.Logger2
import app.utils.DimensionUtils

class ObjectiveCirclesView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val circleSize = DimensionUtils.dp(16f)
    private val circleSpacing = DimensionUtils.dp(4f)
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = DimensionUtils.dp(2f)
        isAntiAlias = true
    }

    /**
     * Measured content width without padding; it falls back to dp(0f) when there are no circles.
     */
    private var contentWidth = 0f

    /**
     * Width depends on the number of circles, so any change must trigger a new measure pass; the
     * colours may change at the same width, so the view is redrawn too.
     */
    private var circleParsedColors = listOf<Int>()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var circleColors: List<String> = listOf()
        @JvmName("updateCircleColors")
        set(value) {
            field = value
            // Strings that fail to parse are logged and dropped, so ["#FF0000", "bad"] yields a
            // single circle.
            circleParsedColors = value.mapNotNull {
                try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    Logger2.forest.error("Error parsing color $it, $e")
                    null
                }
            }
        }

    /**
     * The adapters' form of setting circleColors.
     */
    fun setCircleColors(colors: List<String>) {
        circleColors = colors
    }

    fun hasCircles(): Boolean = circleParsedColors.isNotEmpty()

    override fun onDraw(canvas: Canvas) {
        // The first centre sits half a circle in from the start padding.
        var cx = circleSize / 2 + paddingStart
        val cy = paddingTop

        circleParsedColors.forEach { color ->
            fillPaint.color = color

            // The white stroke is drawn first and the fill over it, so only the outer half of the
            // stroke stays visible as a ring.
            canvas.drawCircle(
                cx,
                cy + circleSize / 2,
                circleSize / 2,
                strokePaint
            )

            canvas.drawCircle(
                cx,
                cy + circleSize / 2,
                circleSize / 2,
                fillPaint
            )

            // Centres step by half a circle plus spacing: with 16dp circles and 4dp spacing they
            // sit 12dp apart, so neighbours overlap by 4dp.
            cx += circleSize / 2 + circleSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        contentWidth = if (hasCircles()) {
            CircleLayoutMath.circleSpacedWidth(
                circleSize,
                circleSpacing,
                circleParsedColors.size - 1f,
                circleSize
            )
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
}

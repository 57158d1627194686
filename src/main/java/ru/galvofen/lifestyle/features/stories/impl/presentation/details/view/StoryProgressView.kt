/*
 * Draws a row of equal rounded bars for progress through a set of stories. Bars before
 * currentIndex are solid, the current bar is filled to the fraction progress over a faint track,
 * and later bars show only the track. Callers set the three public fields directly, and nothing
 * here redraws the view after they change. onMeasure fixes the height to one bar plus vertical
 * padding, and onDraw shares the width left after padding among the bars.
 */
package ru.galvofen.lifestyle.features.stories.impl.presentation.details.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

internal class StoryProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Sizes are dp values turned into pixels with the system display density, then truncated to
     * whole pixels.
     */
    private val segmentSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()

    private val segmentHeight = (2 * Resources.getSystem().displayMetrics.density).toInt()
    private val segmentRadius = (2 * Resources.getSystem().displayMetrics.density).toInt()

    private val fillPaint = Paint().apply { color = Color.WHITE }

    private val trackPaint = Paint().apply {
        color = Color.WHITE
        // The same white at partial alpha, so the unplayed track stays faint under the solid fill.
        alpha = 51
    }

    var segmentCount = 0
    var currentIndex = 0
    var progress = 0f

    private fun drawSegment(canvas: Canvas, x: Int, width: Int, paint: Paint) {
        val top = paddingTop.toFloat()
        val bottom = (paddingTop + segmentHeight).toFloat()
        canvas.drawRoundRect(
            x.toFloat(),
            top,
            (x + width).toFloat(),
            bottom,
            segmentRadius.toFloat(),
            segmentRadius.toFloat(),
            paint,
        )
    }

    override fun onDraw(canvas: Canvas) {
        // With no segments there is nothing to split, and returning here also avoids dividing by
        // zero below.
        if (segmentCount == 0) return

        val availableWidth = measuredWidth - paddingStart - paddingEnd
        // Integer division, e.g. 300px available with 4 segments and 16px spacing gives (300 - 48)
        // / 4 = 63px each; any remainder stays empty at the end.
        val segmentWidth = (availableWidth - segmentSpacing * (segmentCount - 1)) / segmentCount

        var currentX = paddingStart
        for (i in 0 until segmentCount) {
            when {
                // A finished current segment is drawn solid once, without the track underneath.
                i == currentIndex && progress == 1f -> {
                    drawSegment(canvas, currentX, segmentWidth, fillPaint)
                }
                i == currentIndex -> {
                    drawSegment(canvas, currentX, segmentWidth, trackPaint)
                    // The fill width truncates, so progress 0.5 on a 63px bar draws 31px.
                    drawSegment(canvas, currentX, (segmentWidth * progress).toInt(), fillPaint)
                }
                i < currentIndex -> {
                    drawSegment(canvas, currentX, segmentWidth, fillPaint)
                }
                else -> {
                    drawSegment(canvas, currentX, segmentWidth, trackPaint)
                }
            }
            currentX += segmentWidth + segmentSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = segmentHeight + paddingTop + paddingBottom
        // The height is forced to an exact value, ignoring the parent's height limit, while the
        // width is measured as usual.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}

/*
 * Draws a circular progress ring with the numeric value in its centre. setProgress stores a capped
 * sweep value and the raw number, then invalidates the view. onDraw then repaints a full track
 * circle, an arc that starts at twelve o'clock and the number centred inside.
 */
package ru.galvofen.lifestyle.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat.getColor
import kotlin.math.min
import app.resources16.ColorResources
import app.utils.DimensionUtils

class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val trackPaint = Paint().apply {
        color = getColor(context, ColorResources.lightGrey) // Трек прогресс-бара
        style = Paint.Style.STROKE
        strokeWidth = DimensionUtils.dpToPx(2.4f)
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        color = getColor(context, ColorResources.blackWCL) // Цвет прогресс-бара
        style = Paint.Style.STROKE
        strokeWidth = DimensionUtils.dpToPx(2.4f)
        isAntiAlias = true
    }

    private val textPaint = Paint().apply {
        color = getColor(context, ColorResources.blackWCL) // Цвет текста
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private val arcBounds = RectF()

    private var sweepAngle = 0
    private var progressValue = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Центр View
        val size = min(width, height).toFloat() - trackPaint.strokeWidth
        // Subtracting the whole stroke width keeps the half of the stroke that lies outside the
        // path inside the view. For example, 200x100 px with a 6 px stroke gives size 94, left 53
        // and top 3.
        val left = (width - size) / 2
        val top = (height - size) / 2

        // Определяем границы дуги
        arcBounds.set(left, top, left + size, top + size)

        // Рисуем трек
        canvas.drawOval(arcBounds, trackPaint)

        // Рисуем прогресс-бар
        canvas.drawArc(arcBounds, -90f, sweepAngle * 360f / 100f, false, progressPaint)

        // Рисуем текст процента
        val text = progressValue.toString()
        // Text height scales with the ring: half of the arc's width.
        textPaint.textSize = arcBounds.width() * 0.5f
        val xPos = arcBounds.centerX()
        // Ascent is negative and descent is positive, so subtracting their average moves the
        // baseline down until the glyphs are vertically centred in the ring.
        val yPos = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2

        canvas.drawText(text, xPos, yPos, textPaint)
    }

    fun setProgress(progress: Int) {
        // Sweep is capped at 100 and the arc draws sweep times 3.6 degrees, so 75 gives 270
        // degrees clockwise from the top. 150 draws a full circle while the text still shows 150.
        // Negative values are not capped.
        sweepAngle = progress.coerceAtMost(100)
        progressValue = progress
        invalidate()
    }
}

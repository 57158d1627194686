/*
 * Draws a 1dp stroked circle with a single centered uppercase letter inside it. Both the circle
 * and the letter switch between the selected and default colors. Setting isTabChanged, or calling
 * setSelected directly, recolors both paints and requests a redraw. Alpha and color filters have
 * no effect.
 */
package ui.letter.drawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import app.tabs.TabChangeListener
import app.utils.DimensionUtils.dpToPx

class LetterDrawable(
    private val selectedColor: Int,
    private val defaultColor: Int,
    typeface: Typeface?,
    private val letter: Char?
) : Drawable(), TabChangeListener {

    private val circlePaint =
        Paint().apply {
            color = defaultColor
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(1f)
        }
    private val letterPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = defaultColor
            style = Paint.Style.FILL
            // The size is 12sp converted with the system display metrics, not the metrics of any
            // context.
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                Resources.getSystem().displayMetrics
            )
            textAlign = Paint.Align.CENTER
            this.typeface = typeface
        }

    /**
     * Each assignment recolors the drawable through setSelected, so true applies selectedColor and
     * false applies defaultColor.
     */
    override var isTabChanged: Boolean = false
        set(value) {
            field = value
            setSelected(value)
        }

    fun setSelected(selected: Boolean) {
        val color = if (selected) selectedColor else defaultColor
        circlePaint.color = color
        letterPaint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        // The circle fits the shorter side minus the stroke width. For example, 40x30 bounds with
        // a 3px stroke give a radius of 30/2 - 3 = 12.
        var radius =
            if (width > height) height else width
        radius = radius / 2 - circlePaint.strokeWidth
        canvas.drawCircle(centerX, centerY, radius, circlePaint)
        // A null letter draws an empty string, which leaves only the circle.
        val letterValue = this.letter?.toString()?.uppercase() ?: ""
        canvas.drawText(
            letterValue,
            centerX,
            centerY - letterPaint.ascent() / 2,
            letterPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

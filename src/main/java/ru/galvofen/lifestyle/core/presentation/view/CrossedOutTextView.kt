/*
 * Draws a thin stroked line over a TextView's text, running from the x position of character
 * `startOffset` to the x position of `endOffset`. The line sits at the vertical middle of
 * `startOffset`'s line. The Paint is shared between onDraw and setStrikethroughColor. Changing the
 * color builds a new Paint and invalidates the view. Assigning the offsets does not trigger a
 * redraw.
 */
package ru.galvofen.lifestyle.core.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CrossedOutTextView : AppCompatTextView {
    private var strikethroughPaint = Paint().apply {
        color = Color.BLACK
        strokeWidth = 1f
        style = Paint.Style.STROKE
    }

    var startOffset = 0
    var endOffset = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Draws a line between startOffset and endOffset at the height taken from startOffset's line.
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The text is drawn first, so the line painted afterwards lies on top of it.
        super.onDraw(canvas)

        // The layout is null until the text has been laid out; in that case only the text is
        // drawn.
        layout?.let { layout ->
            val startX = layout.getPrimaryHorizontal(startOffset)
            val endX = layout.getPrimaryHorizontal(endOffset)

            val startY =
                (layout.getLineTop(layout.getLineForOffset(startOffset)) + layout.getLineBottom(
                    layout.getLineForOffset(startOffset)
                )) / 2f
            // This is computed from `startOffset`'s line, so it always equals startY and the line
            // stays horizontal.
            val endY =
                (layout.getLineTop(layout.getLineForOffset(startOffset)) + layout.getLineBottom(
                    layout.getLineForOffset(startOffset)
                )) / 2f

            // The rect is only strokeWidth tall; for example, startY 20 gives top 20 and bottom
            // 21. With STROKE style its outline shows as a line about one pixel thick.
            val rect = RectF(
                startX,
                startY,
                endX,
                endY + strikethroughPaint.strokeWidth
            )
            canvas.drawRect(rect, strikethroughPaint)
        }
    }

    fun setStrikethroughColor(newColor: Int) {
        strikethroughPaint = Paint().apply {
            color = newColor
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }
        invalidate()
    }
}

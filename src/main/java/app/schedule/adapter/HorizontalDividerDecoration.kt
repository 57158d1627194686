/*
 * Item decoration that strokes a 1dp line in the given colour along the bottom edge of each child
 * attached to the RecyclerView. It reserves no item offsets, so the line lies on the child's
 * bottom edge instead of in a gap.
 */
package app.schedule.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.DimensionUtils

class HorizontalDividerDecoration(color: Int) : RecyclerView.ItemDecoration() {
    val paint: Paint

    init {
        // The stroke width is converted from dp, so the line is one density-independent pixel
        // thick.
        val width = DimensionUtils.dpToPx(1f).toFloat()
        paint = Paint()
        paint.color = color
        paint.strokeWidth = width
    }

    /**
     * Only attached children are visited, and each line runs from the child's left to its right at
     * its bottom coordinate.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView) {
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            c.drawLine(
                child.left.toFloat(),
                child.bottom.toFloat(),
                child.right.toFloat(),
                child.bottom.toFloat(),
                paint
            )
        }
    }
}

/*
 * Spaces and separates club rows in a RecyclerView whose adapter reports ClubsAdapter view types.
 * getItemOffsets adds bottom space after each club row, sized by the kind of row that follows.
 * When drawDividers is set, onDraw draws a horizontal line in the gap before each header that
 * follows a club.
 */
package app.clubs.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.clubs.list.ClubsAdapter.ViewEntity
import app.utils.dp

internal class ClubDividerDecoration(paintColor: Int, private val drawDividers: Boolean) :
    RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint()

    init { dividerPaint.color = paintColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        // Rows past itemCount - 2 have no following row to compare with; for example, with 5 items
        // only positions 0 to 3 are checked, and lists of 0 or 1 items get no offsets.
        if (position < 0 || // pos can be -1 (RecyclerView.NO_POSITION)
            position > adapter.itemCount - 2 // Last item
        ) {
            return
        }
        val currEntity = adapter.getItemViewType(position)
        val nextEntity = adapter.getItemViewType(position + 1)

        if (currEntity != ViewEntity.CLUB_VIEW) {
            return
        }

        // A club followed by a club gets 8dp, and a club followed by a header gets 40dp; header
        // rows never get extra space.
        when (nextEntity) {
            ViewEntity.CLUB_VIEW -> outRect.bottom = SMALL_SPACING
            ViewEntity.CLUB_HEADER -> outRect.bottom = LARGE_SPACING
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView) {
        val adapter = parent.adapter ?: return
        if (!drawDividers) { return }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || // pos can be -1 (RecyclerView.NO_POSITION)
                position > adapter.itemCount - 2 // Last item
            ) {
                continue
            }
            val currEntity = adapter.getItemViewType(position)
            val nextEntity = adapter.getItemViewType(position + 1)

            if (nextEntity == ViewEntity.CLUB_HEADER && currEntity == ViewEntity.CLUB_VIEW) {
                // LINE_OFFSET is half of LARGE_SPACING, so the line sits in the middle of the 40dp
                // gap. It runs from 24dp off the canvas's left edge to 24dp short of the child's
                // right edge.
                val top: Float = child.bottom.toFloat() + LINE_OFFSET
                val right: Float = child.right.toFloat() - LINE_INSET

                canvas.drawLine(LINE_INSET, top, right, top, dividerPaint)
            }
        }
    }

    companion object {
        private val LARGE_SPACING = dp(40)

        private val SMALL_SPACING = dp(8)
        private val LINE_OFFSET = dp(20f)
        private val LINE_INSET = dp(24f)
    }
}

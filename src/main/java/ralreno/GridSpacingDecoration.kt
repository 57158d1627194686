/*
 * Derives grid offsets from an item's adapter position and the span count alone, marking first-row
 * and last-row items and giving all other edges half the spacing.
 */
package ralreno

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

/**
 * Установка/расстановка/отступы RecyclerView GridLayoutManager
 *  параметры startOffset/topOffset работают только для элементов первой строки,
 *  endOffset/bottomOffset — только для элементов последней строки
 */
class GridSpacingDecoration(
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0,
    private val topOffset: Int = 0,
    private val bottomOffset: Int = 0,
    private val startOffset: Int = 0,
    private val endOffset: Int = 0
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // Any other layout manager leaves the zero offsets from super untouched.
        val lm = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = lm.spanCount
        if (itemPosition == RecyclerView.NO_POSITION) return
        val itemCount: Int = parent.adapter?.itemCount ?: 0
        // Counts each item as one span; the span size lookup is never read.
        val isFirstLine: Boolean = itemPosition < spanCount
        val lineCount: Int = ceil((itemCount / spanCount.toFloat())).toInt()
        val p = spanCount * lineCount
        // The last row is the final spanCount slots of a grid rounded up to full rows: 7 items in
        // 3 spans give 3 rows and p = 9, so only position 6 qualifies; 6 items give positions 3 to
        // 5.
        val isLastLine: Boolean = (itemPosition in p - spanCount until p)

        outRect.apply {
            this.left = if (isFirstLine) startOffset else horizontalSpacing / 2
            this.top = if (isFirstLine) topOffset else verticalSpacing / 2
            this.right = if (isLastLine) endOffset else horizontalSpacing / 2
            this.bottom = if (isLastLine) bottomOffset else verticalSpacing / 2
        }
    }
}

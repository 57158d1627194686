/*
 * Pads a vertical list: fixed side padding on every item, extra padding above the first item and
 * below the last, and half the spacing on each side between neighbours.
 */
package ralreno

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Отступы по краям
 */
class EdgePaddingDecoration(
    private val sidePadding: Int,
    private val itemSpacing: Int = 0,
    private val topPadding: Int = 0,
    private val bottomPadding: Int = 0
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
        // Views with no adapter position keep the zero offsets left by super.
        if (itemPosition == RecyclerView.NO_POSITION) return

        outRect.apply {
            this.left = sidePadding
            // Neighbours each add half, so itemSpacing 10 gives a 5 + 5 = 10 gap; an odd 11 still
            // gives 10.
            this.top = if (itemPosition == 0) topPadding else itemSpacing / 2
            this.right = sidePadding
            this.bottom = if (itemPosition == state.itemCount - 1) bottomPadding else itemSpacing / 2
        }
    }
}

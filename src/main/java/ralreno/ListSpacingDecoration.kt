/*
 * Spaces a horizontal row of items: half the spacing between neighbours, leading padding before
 * the first item, trailing padding after the last, and the same vertical padding on every item.
 */
package ralreno

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Установка/расстановка/отступы RecyclerView
 */
class ListSpacingDecoration(
    private val horizontalSpacing: Int,
    private val verticalPadding: Int,
    private val leadingPadding: Int,
    private val trailingPadding: Int
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.apply {
            // Halves add up between neighbours, so horizontalSpacing 8 gives a 4 + 4 = 8 gap.
            this.left = if (position != 0) horizontalSpacing / 2 else leadingPadding
            this.top = verticalPadding
            // A lone item gets both leadingPadding and trailingPadding.
            this.right = if (position != state.itemCount - 1) horizontalSpacing / 2 else trailingPadding
            this.bottom = verticalPadding
        }
    }
}

/*
 * Adds a 16dp gap above every favorites header except one at adapter position 0, so the list
 * starts without a leading gap. Rows of other types get no offset, and the spacing in pixels is
 * computed once.
 */
package favorites.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.dpToPx

class FavoriteSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        when (parent.findContainingViewHolder(view)) {
            is FavoriteHeaderViewHolder -> {
                outRect.top = if (position == 0) {
                    0
                } else {
                    spacing
                }
            }
        }
    }

    private companion object {
        private val spacing: Int = dpToPx(16)
    }
}

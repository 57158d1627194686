/*
 * Adds 24dp above and 12dp below each date header row, while other rows get no extra spacing.
 */
package syvidor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.DimensionUtils

class OperationsSpacingDecoration : RecyclerView.ItemDecoration() {

    private val topSpacing = DimensionUtils.dpToPx(24)
    private val bottomSpacing = DimensionUtils.dpToPx(12)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A null holder leaves outRect untouched, so that view gets no offsets.
        parent.findContainingViewHolder(view)?.let { viewHolder ->
            if (viewHolder is ServiceSetSyviDorAdapter.DateHeaderViewHolder) {
                outRect.top = topSpacing
                outRect.bottom = bottomSpacing
            }
        }
    }
}

/*
 * Adds spacing around date-header rows only and gives a smaller gap above the header at adapter
 * position 0. Notification rows get no offset.
 */
package app.notification.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.DimensionUtils

class SectionSpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * These values are converted to pixels once, when the decoration is built: 24 dp above the
     * first header, 48 dp above later headers and 12 dp below each header.
     */
    private val firstItemTopSpacing = DimensionUtils.dpToPx(24)
    private val itemTopSpacing = DimensionUtils.dpToPx(48)
    private val itemBottomSpacing = DimensionUtils.dpToPx(12)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.findContainingViewHolder(view)

        if (holder !is DateHeaderViewHolder) return

        outRect.top =
            if (position == 0) firstItemTopSpacing else itemTopSpacing
        outRect.bottom = itemBottomSpacing
    }
}

/*
 * Gives vertical offsets only to date header rows and leaves other rows flush. RecyclerView asks
 * for offsets per child view: the header at adapter position 0 gets a 32dp top gap, later headers
 * get 26dp, and each gets 16dp below.
 */
package app.torvano.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.DimensionUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    private val firstTopSpacing: Int = DimensionUtils.intDp(32)
    private val topSpacing: Int = DimensionUtils.intDp(26)
    private val bottomSpacing: Int = DimensionUtils.intDp(16)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // For a view that is not bound, or no longer bound, this is NO_POSITION (-1), which takes
        // the regular 26dp gap.
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Only date headers get spacing; the very first one gets a larger top gap
        if (parent.findContainingViewHolder(view) is DateHeaderViewHolder) {
            outRect.top = if (adapterPosition == 0) {
                firstTopSpacing
            } else {
                topSpacing
            }
            outRect.bottom = bottomSpacing
        }
    }
}

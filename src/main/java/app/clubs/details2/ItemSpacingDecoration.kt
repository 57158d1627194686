/*
 * Sets the spacing around each RecyclerView row from the type of view holder bound to that child.
 * Every row starts with 24dp left and right and no top offset. Each holder type then sets its own
 * top and bottom gaps, and two types drop the side padding.
 */
package app.clubs.details2

import app.ui.adapters.ClubGridItemsViewHolder
import app.ui.adapters.ClubListItemsViewHolder
import app.ui.adapters.NavigationButtonViewHolder
import app.ui.adapters.TextItemViewHolder
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import selsatra.ExpandableTextViewHolder
import selsatra.TitleViewHolder
import app.utils.DimensionUtils

internal class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Skip views that have no adapter position
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) return
        var vPadding = 0
        // This value is first copied into hPadding as the default side padding, and only then
        // reused as the bottom offset, so the order of these two lines matters.
        var vSpaceInDp = DimensionUtils.dp(24)
        var hPadding = vSpaceInDp

        when (parent.getChildViewHolder(view)) {
            is TitleViewHolder -> {
                vPadding = DimensionUtils.dp(48)
                vSpaceInDp = DimensionUtils.dp(16)
            }
            is TextItemViewHolder -> {
                vPadding = DimensionUtils.dp(16)
                vSpaceInDp = 0
            }
            is ExpandableTextViewHolder -> {
                vSpaceInDp = 0
            }
            is ClubGridItemsViewHolder -> {
                vSpaceInDp = 0
                // Runs after vSpaceInDp has been set to zero, so grid rows get no side padding,
                // the same as list rows.
                hPadding = vSpaceInDp
            }
            is NavigationButtonViewHolder -> {
                vPadding = DimensionUtils.dp(32)
                vSpaceInDp = 0
            }
            is ClubListItemsViewHolder -> {
                vSpaceInDp = DimensionUtils.dp(32)
                hPadding = 0
            }
            else -> {
                vSpaceInDp = 0
            }
        }
        // Example: a TitleViewHolder row gets 24dp left and right, 48dp top and 16dp bottom. A
        // holder not listed above gets 24dp on the sides and no vertical offsets.
        outRect.set(hPadding, vPadding, hPadding, vSpaceInDp)
    }
}

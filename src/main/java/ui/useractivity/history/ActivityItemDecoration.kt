/*
 * Gives day header rows 24 dp above and 12 dp below, and activity rows zero offsets, chosen by the
 * type of view holder that contains each row.
 */
package ui.useractivity.history

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.dpToPx

class ActivityItemDecoration : RecyclerView.ItemDecoration() {

  private val headerTopSpacing = 24.dpToPx()
  private val headerBottomSpacing = 12.dpToPx()
  private val itemSpacing = 0.dpToPx()

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Month header rows, and views with no holder, match no branch, so outRect keeps the values it
    // was passed with.
    when (parent.findContainingViewHolder(view)) {
      is DayHeaderViewHolder -> {
        outRect.top = headerTopSpacing
        outRect.bottom = headerBottomSpacing
      }

      is ClubActivityViewHolder,
      is SingleActivityViewHolder -> {
        outRect.bottom = itemSpacing
        outRect.top = itemSpacing
      }
    }
  }
}

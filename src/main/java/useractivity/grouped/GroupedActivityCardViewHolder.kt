/*
 * Holder that keeps the grouped user-activity view typed for binding.
 */
package useractivity.grouped

import useractivity.view.GroupedUserActivityView
import androidx.recyclerview.widget.RecyclerView

class GroupedActivityCardViewHolder(val view: GroupedUserActivityView) : RecyclerView.ViewHolder(view)

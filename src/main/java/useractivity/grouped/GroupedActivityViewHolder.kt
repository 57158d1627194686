/*
 * Holder for a grouped activity row. It pairs the row's view binding with a nullable listener,
 * which the click handler reads on every tap.
 */
package useractivity.grouped

import useractivity.view.GroupedUserActivityView.GroupedUserActivityViewListener
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemGroupedUserActivityBinding

class GroupedActivityViewHolder(
    val binding: ItemGroupedUserActivityBinding,
    val listener: GroupedUserActivityViewListener?
) : RecyclerView.ViewHolder(binding.root)

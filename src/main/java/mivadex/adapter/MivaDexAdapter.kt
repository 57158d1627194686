/*
 * Shows group headers and selectable clubs from one list of ClubItem values. submitItems hands the
 * list to ListAdapter, which diffs it against the current list with diffCallback. getItemViewType
 * maps each item's class to a view type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills in the header title or the club name and selection mark.
 */
package mivadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import clubitems.ClubItem
import ru.galvofen.lifestyle.databinding.ItemClubsChangeBinding
import ru.galvofen.lifestyle.databinding.ItemClubsChangeHeaderBinding
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi
import ru.galvofen.lifestyle.presentation.mivadex.model.MivaDexGroupTypeUi

/**
 * Shows group headers and selectable clubs in one list; any other ClubItem gets view type
 * -1, which makes onCreateViewHolder throw.
 */
class MivaDexAdapter(
    val listener: LannoVelListener
) : ListAdapter<ClubItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * ListAdapter ignores a second submit of the same list instance, so a changed selection has to
     * arrive as a new list.
     */
    fun submitItems(items: List<ClubItem>) = submitList(items)

    /**
     * The numbers returned here must match the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MivaDexGroupTypeUi -> 0
            is LannoVelWithSelectionUi -> 1
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                HeaderViewHolder(
                    ItemClubsChangeHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            1 ->
                ClubViewHolder(
                    ItemClubsChangeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener
                )

            else ->
                throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The cast holds because a HeaderViewHolder is only created for view type 0, which
                // only MivaDexGroupTypeUi gets.
                val item = getItem(position) as MivaDexGroupTypeUi
                holder.binding.headerText.text =
                    holder.binding.root.resources.getString(item.titleResId)
            }

            is ClubViewHolder -> {
                val item = getItem(position) as LannoVelWithSelectionUi
                // Kept so the holder's click handler reports the club this row shows now; each
                // rebind after recycling replaces it.
                holder.selectedClub = item
                holder.binding.clubText.text = item.clubName
                // GONE also frees the icon's space, so unselected rows lay out without it.
                holder.binding.selectedIcon.visibility =
                    if (item.isSelected) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<ClubItem>() {

            override fun areItemsTheSame(
                oldItem: ClubItem,
                newItem: ClubItem
            ): Boolean {
                // A header, or any other non-club item, matches only an equal item. Two clubs
                // match by clubId, so a club whose selection flips keeps its row and is updated in
                // place.
                return if (oldItem !is LannoVelWithSelectionUi
                    || newItem !is LannoVelWithSelectionUi) {
                    oldItem == newItem
                } else {
                    oldItem.clubId == newItem.clubId
                }
            }

            override fun areContentsTheSame(
                oldItem: ClubItem,
                newItem: ClubItem
            ): Boolean {
                // Any pair that is not two clubs returns false here, so an equal header that
                // passed areItemsTheSame is still reported as changed and rebound.
                return oldItem is LannoVelWithSelectionUi
                        && newItem is LannoVelWithSelectionUi
                        && oldItem == newItem
            }
        }
    }
}

/*
 * Shows a flat list of ListItem rows in which a ServiceSetClubsItemTypeUi item is drawn as a
 * header and every other item as a club row. f submits a new list, and ListAdapter diffs it
 * against the current one with Diff before dispatching the changes. getItemViewType then picks the
 * row kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills that
 * row's single text.
 */
package ru.galvofen.lifestyle.presentation.serviceset.clubs.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemClubHeaderBinding
import ru.galvofen.lifestyle.databinding.ItemServiceSetClubBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubsItemTypeUi
import vm.ListItem

/**
 * The clubs of a service set (ServiceSetClubsFragment): a header row for each group
 * (ServiceSetClubsItemTypeUi) followed by its clubs' names.
 */
class ServiceSetClubsAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(Diff) {

    /** The state's items, as the sheet's state binding hands them over. */
    fun f(items: List<ListItem>) = submitList(items)

    /**
     * Any item that is not a ServiceSetClubsItemTypeUi counts as a club, and onBindViewHolder then
     * casts it to ServiceSetClubUi, so the list may hold only these two kinds.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is ServiceSetClubsItemTypeUi) HEADER else CLUB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type selects the layout: HEADER inflates the header binding and any other value
        // the club binding; attachToParent is false because RecyclerView adds the row itself.
        return if (viewType == HEADER) HeaderViewHolder(ItemClubHeaderBinding.inflate(inflater, parent, false))
        else ClubViewHolder(ItemServiceSetClubBinding.inflate(inflater, parent, false))
    }

    /**
     * The holder's class, not the view type, selects the branch, and each branch casts the item to
     * the kind its holder was created for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.headerText.setText((getItem(position) as ServiceSetClubsItemTypeUi).titleRes)
            is ClubViewHolder -> holder.binding.clubText.text = (getItem(position) as ServiceSetClubUi).name
        }
    }

    class HeaderViewHolder(val binding: ItemClubHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class ClubViewHolder(val binding: ItemServiceSetClubBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Two clubs are the same row when their uids match, so a club whose name changes is
         * updated in place rather than removed and re-added; headers and any other items fall back
         * to equals.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            if (oldItem is ServiceSetClubUi && newItem is ServiceSetClubUi) oldItem.uid == newItem.uid else oldItem == newItem

        /**
         * Contents are compared with equals; the suppression silences lint's warning about this
         * comparison, so a change is detected only as precisely as each item's equals allows.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
    }

    /**
     * Only the fact that these ids differ matters, because getItemViewType produces them and
     * onCreateViewHolder compares against HEADER.
     */
    private companion object {
        const val HEADER = 0
        const val CLUB = 1
    }
}

/*
 * Shows a user's activity history as day headers, club activities and self activities in one list.
 * Setting items submits a new list, which ListAdapter diffs with diffCallback. getItemViewType
 * turns each item's subtype into a view type, onCreateViewHolder inflates the matching binding and
 * gives club and single rows their own listener, and onBindViewHolder passes the item to the
 * holder's bind.
 */
package useractivity.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding
import ru.galvofen.lifestyle.databinding.ItemUserActivityHistoryClubBinding
import ru.galvofen.lifestyle.databinding.ItemUserActivityHistorySingleBinding
import useractivity.UserActivityHistoryItem
import useractivity.serviceId
import ui.useractivity.history.ClubActivityListener
import ui.useractivity.history.ClubActivityViewHolder
import ui.useractivity.history.DayHeaderViewHolder
import ui.useractivity.history.SingleActivityListener
import ui.useractivity.history.SingleActivityViewHolder

/**
 * Reading items right after setting it can still return the old list, because ListAdapter commits
 * the new list only after its diff finishes.
 */
class ActivityHistoryAdapter(
    val clubUserActivityHistoryListener: ClubActivityListener,
    val singleUserActivityHistoryListener: SingleActivityListener
) : ListAdapter<UserActivityHistoryItem, RecyclerView.ViewHolder>(diffCallback) {

    /** The rows shown: setting them submits the new list (diffed against the old one). */
    var items: List<UserActivityHistoryItem>
        get() = currentList
        set(value) = submitList(value)

    override fun getItemViewType(position: Int): Int {
        // An index outside the current list yields -1 instead of letting getItem throw; -1 leads
        // to the throwing branch of onCreateViewHolder if it is used.
        if (position < 0 || position >= itemCount) return -1
        // These three codes must match the branches of onCreateViewHolder; any other subtype gets
        // -1.
        return when (getItem(position)) {
            is UserActivityHistoryItem.DayHeaderItem -> 0
            is UserActivityHistoryItem.ClubActivityItem -> 2
            is UserActivityHistoryItem.SelfActivityItem -> 3
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> DayHeaderViewHolder(
                ItemDateWithDayHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            2 -> ClubActivityViewHolder(
                ItemUserActivityHistoryClubBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                clubUserActivityHistoryListener
            )
            3 -> SingleActivityViewHolder(
                ItemUserActivityHistorySingleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                singleUserActivityHistoryListener
            )
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * Each cast holds because each holder class is only created for the view type of its matching
     * item subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DayHeaderViewHolder -> holder.bind(
                getItem(position) as UserActivityHistoryItem.DayHeaderItem
            )
            is ClubActivityViewHolder -> holder.bind(
                getItem(position) as UserActivityHistoryItem.ClubActivityItem
            )
            is SingleActivityViewHolder -> holder.bind(
                getItem(position) as UserActivityHistoryItem.SelfActivityItem
            )
        }
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<UserActivityHistoryItem>() {
            override fun areItemsTheSame(
                oldItem: UserActivityHistoryItem,
                newItem: UserActivityHistoryItem
            ): Boolean = oldItem.serviceId == newItem.serviceId

            override fun areContentsTheSame(
                oldItem: UserActivityHistoryItem,
                newItem: UserActivityHistoryItem
            ): Boolean = oldItem == newItem
        }
    }
}

/*
 * Shows a flat list of date headers and informational notifications in a RecyclerView. The list is
 * fed through ListAdapter, so updates are diffed by the supplied callback. getItemViewType maps
 * each item to a view type, and onCreateViewHolder inflates the matching binding into a
 * DateHeaderViewHolder or a NotificationViewHolder. onBindViewHolder then fills that holder from
 * the item at the position.
 */
package app.notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.StringIds
import app.ui.notifications.ListItemUi
import app.ui.notifications.stableKey
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding
import ru.galvofen.lifestyle.databinding.ItemInformationalNotificationBinding

class InformationalNotificationAdapter(diffCallback: DiffUtil.ItemCallback<ListItemUi>) :
    ListAdapter<ListItemUi, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Items count as the same row when their stableKey values match, and such a row is redrawn
     * only when full equality differs.
     */
    class NotificationDiffCallback : DiffUtil.ItemCallback<ListItemUi>() {
        override fun areItemsTheSame(oldItem: ListItemUi, newItem: ListItemUi): Boolean {
            return oldItem.stableKey() == newItem.stableKey()
        }

        override fun areContentsTheSame(oldItem: ListItemUi, newItem: ListItemUi): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Headers are type 0 and notifications are type 1. Out-of-range positions and any other
     * ListItemUi subtype give -1, which onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position >= itemCount) return -1
        return when (getItem(position)) {
            is ListItemUi.HeaderUi -> 0
            is ListItemUi.InformationalNotificationUi -> 1
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been created for this position's view type, so the
        // item kind matches the holder kind.
        when (holder) {
            is DateHeaderViewHolder -> {
                val header = getItem(position) as ListItemUi.HeaderUi
                holder.binding.apply {
                    // For a header marked isToday, the shared "today" string replaces the
                    // formatted date, and the day-of-week text is still shown.
                    dateText.text = if (header.isToday)
                        root.resources.getString(StringIds.common_today)
                    else
                        header.date
                    dayOfWeekText.text = header.dayOfWeek
                }
            }

            is NotificationViewHolder -> {
                val notification = getItem(position) as ListItemUi.InformationalNotificationUi
                holder.binding.apply {
                    titleText.text = notification.title
                    descriptionText.text = notification.description
                    timeText.text = notification.time
                    // The unread dot shows only while hasRead is false, and GONE also frees its
                    // layout space.
                    unreadIndicatorImg.visibility =
                        if (!notification.hasRead) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> DateHeaderViewHolder(
                ItemDateWithDayHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            1 -> NotificationViewHolder(
                ItemInformationalNotificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }
}

/*
 * Feeds a mixed list of date headers, single activities and grouped activities into one
 * RecyclerView. getItemViewType maps each item's subclass to a view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder picks the binding by holder class and casts the
 * item to the subclass that type implies. Those three mappings must stay in step, or a cast fails.
 * Listeners are attached to the custom views once, when they are created. Binding only assigns
 * data to them.
 */
package useractivity.grouped

import useractivity.view.GroupedUserActivityView
import useractivity.view.GroupedUserActivityView.GroupedUserActivityViewListener
import useractivity.view.UserActivityView
import useractivity.view.UserActivityView.UserActivityViewListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.torvano.adapter.DateHeaderViewHolder
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding
import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityItemUi
import ru.galvofen.lifestyle.presentation.useractivity.model.extractId

class UserActivityAdapter(
    private val userActivityListener: UserActivityViewListener,
    private val groupedUserActivityListener: GroupedUserActivityViewListener
) : ListAdapter<UserActivityItemUi, RecyclerView.ViewHolder>(diffCallback) {

    private companion object {
        /**
         * Items count as the same only when they are fully equal, while contents are compared by
         * extractId.
         */
        val diffCallback = object : DiffUtil.ItemCallback<UserActivityItemUi>() {
            override fun areItemsTheSame(oldItem: UserActivityItemUi, newItem: UserActivityItemUi): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: UserActivityItemUi, newItem: UserActivityItemUi): Boolean {
                return oldItem.extractId() == newItem.extractId()
            }
        }
    }

    // View types are the ordinals of UserActivityItemViewType: 0 header, 1 activity, 2 grouped activity
    override fun getItemViewType(position: Int): Int {
        return when {
            // Out-of-range positions, like unknown item subclasses, yield -1, which
            // onCreateViewHolder rejects by throwing.
            position < 0 || position >= itemCount -> -1
            getItem(position) is UserActivityItemUi.HeaderUi -> 0
            getItem(position) is UserActivityItemUi.ActivityInfoUi -> 1
            getItem(position) is UserActivityItemUi.GroupedActivityInfoUi -> 2
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                DateHeaderViewHolder(
                    ItemDateWithDayHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            1 -> {
                // The listener is set once at creation. Binding later only swaps the activity
                // data.
                UserActivityViewHolder(UserActivityView(parent.context, null, 0).apply { userActivityViewListener = userActivityListener })
            }
            2 -> {
                GroupedActivityCardViewHolder(GroupedUserActivityView(parent.context, null, 0).apply { groupedUserActivityViewListener = groupedUserActivityListener })
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder class stands in for view type here, so each cast depends on getItemViewType
        // having created this holder for a matching item.
        when (holder) {
            is DateHeaderViewHolder -> {
                val headerItem = getItem(position) as UserActivityItemUi.HeaderUi
                val binding = holder.binding

                // A header for today shows the localized "today" string instead of the date, while
                // the day of the week is always shown.
                binding.dateText.text = if (headerItem.isToday) {
                    binding.root.resources.getString(StringIds.common_today)
                } else {
                    headerItem.date
                }

                binding.dayOfWeekText.text = headerItem.dayOfWeek
            }
            is UserActivityViewHolder -> {
                val activityItem = getItem(position) as UserActivityItemUi.ActivityInfoUi
                holder.view.userActivity = activityItem
            }
            is GroupedActivityCardViewHolder -> {
                val groupedActivityItem = getItem(position) as UserActivityItemUi.GroupedActivityInfoUi
                holder.view.groupedUserActivity = groupedActivityItem
            }
        }
    }
}

/*
 * Shows ServiceSetSyviDorItem values as two kinds of rows, date headers and operations.
 * getItemViewType maps each item subtype to a view type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it, so all three must change together when a subtype is
 * added. DateHeaderViewHolder is also the type that OperationsSpacingDecoration checks when it
 * adds spacing around headers.
 */
package syvidor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding
import ru.galvofen.lifestyle.databinding.ItemServiceSetOperationBinding
import serviceset.items.ServiceSetOperationsHistoryItem as ServiceSetSyviDorItem

class ServiceSetSyviDorAdapter :
    ListAdapter<ServiceSetSyviDorItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // A position outside 0 until itemCount returns NO_POSITION (-1), which onCreateViewHolder
        // rejects with IllegalArgumentException.
        if (position !in 0..<itemCount) return RecyclerView.NO_POSITION
        // This when has no else branch, so it compiles only while HeaderUi and OperationUi cover
        // every item subtype.
        return when (getItem(position)) {
            is ServiceSetSyviDorItem.HeaderUi -> VIEW_TYPE_HEADER
            is ServiceSetSyviDorItem.OperationUi -> VIEW_TYPE_OPERATION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_HEADER -> DateHeaderViewHolder(
                ItemDateWithDayHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_OPERATION -> OperationViewHolder(
                ItemServiceSetOperationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateHeaderViewHolder -> {
                // The cast holds because a DateHeaderViewHolder comes only from VIEW_TYPE_HEADER,
                // which getItemViewType gives only to HeaderUi items.
                val item = getItem(position) as ServiceSetSyviDorItem.HeaderUi
                with(holder.binding) {
                    // A header with isToday set shows the common_today string in place of its
                    // date, while every other header shows item.date as given.
                    val dateText = if (item.isToday) {
                        root.resources.getString(StringIds.common_today)
                    } else {
                        item.date
                    }
                    this.dateText.text = dateText
                    dayOfWeekText.text = item.dayOfWeek
                }
            }

            is OperationViewHolder -> {
                val item = getItem(position) as ServiceSetSyviDorItem.OperationUi
                with(holder.binding) {
                    titleText.text = item.title
                    descriptionText.text = item.description
                    timeText.text = item.time
                }
            }
        }
    }

    class DateHeaderViewHolder(val binding: ItemDateWithDayHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class OperationViewHolder(val binding: ItemServiceSetOperationBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_OPERATION = 1

        /**
         * Both checks use equals, so an item with any changed field counts as a different item and
         * is removed and reinserted rather than rebound in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ServiceSetSyviDorItem>() {
            override fun areItemsTheSame(
                oldItem: ServiceSetSyviDorItem,
                newItem: ServiceSetSyviDorItem
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ServiceSetSyviDorItem,
                newItem: ServiceSetSyviDorItem
            ) = oldItem == newItem
        }
    }
}

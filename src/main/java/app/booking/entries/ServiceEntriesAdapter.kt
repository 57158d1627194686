/*
 * Shows header, selectable service entry and spacer rows in a RecyclerView and sends taps on
 * entries to the given listener. getItemViewType maps each item subtype to a view type,
 * onCreateViewHolder turns that type into a matching holder, and onBindViewHolder uses the holder
 * class to cast the item back. These three mappings must stay in step, or the casts in binding
 * fail. Submitted lists are diffed by full data equality.
 */
package app.booking.entries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemServiceEntryBinding
import app.databinding.ItemServiceEntryHeaderBinding
import app.databinding.ItemServiceEntrySpacerBinding
import drawables.ContextDrawables
import app.resources.DrawableIds
import app.resources3.PluralIds
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.common.utils.formatPriceWithDiscount

class ServiceEntriesAdapter(private val listener: ServiceEntryListener) : ListAdapter<ServiceEntryItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ServiceEntryItem>() {
        /**
         * Identity is full equality, so an entry whose isSelected flips counts as one item removed
         * and another inserted, not as one item changed.
         */
        override fun areItemsTheSame(oldItem: ServiceEntryItem, newItem: ServiceEntryItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ServiceEntryItem, newItem: ServiceEntryItem): Boolean =
            oldItem == newItem
    }
) {

    // The when over the sealed interface must cover every subtype, so a new item kind does not
    // compile until it gets a view type here.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ServiceEntryItem.Header -> VIEW_TYPE_HEADER
            is ServiceEntryItem.ServiceEntry -> VIEW_TYPE_ENTRY
            is ServiceEntryItem.Placeholder -> VIEW_TYPE_PLACEHOLDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer holders have no branch, so placeholder rows are inflated but never bound.
        when (holder) {
            is HeaderViewHolder -> {
                val header = getItem(position) as ServiceEntryItem.Header
                holder.binding.textView.text = holder.binding.root.resources.getString(header.titleResId)
            }

            is ServiceEntryViewHolder -> {
                val item = getItem(position) as ServiceEntryItem.ServiceEntry
                // The listener is set again on each bind so that a recycled holder reports the
                // item it shows now.
                holder.binding.root.setOnClickListener {
                    holder.listener.onServiceEntryClick(item)
                }

                val resources = holder.binding.root.resources
                // The selection state is drawn as an end-side compound drawable on the same text
                // view that holds the label.
                val iconResId = if (item.isSelected) DrawableIds.ic_selector_checked else DrawableIds.ic_selector_unchecked
                val icon = ContextDrawables.getDrawable(holder.binding.root.context, iconResId)
                holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)

                // The Long is cut to Int for the plural lookup, so 45 selects the plural form for
                // 45 and is also the formatted number; a null duration becomes an empty string
                // below.
                val duration = item.duration?.toInt()?.let { duration ->
                    resources.getQuantityString(PluralIds.minutes, duration, duration)
                }
                // The helper runs with resources as receiver and gets the free-price label plus a
                // null third argument.
                val price = with(resources) {
                    formatPriceWithDiscount(item.price, getString(StringIds.common_free), null)
                }

                holder.binding.textView.text = resources.getString(
                    StringIds.service_entries_delimiter,
                    duration ?: "",
                    price
                )
            }
        }
    }

    // Each branch must return the holder class that onBindViewHolder checks for the same item
    // type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemServiceEntryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }

            VIEW_TYPE_ENTRY -> {
                val binding = ItemServiceEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ServiceEntryViewHolder(binding, listener)
            }

            VIEW_TYPE_PLACEHOLDER -> {
                val binding = ItemServiceEntrySpacerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SpacerViewHolder(binding.root)
            }

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    companion object {
        /**
         * These values only need to be distinct, because they are used only inside this adapter.
         */
        private const val VIEW_TYPE_ENTRY = 0
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_PLACEHOLDER = 2
    }
}

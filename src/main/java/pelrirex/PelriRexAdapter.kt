/*
 * Shows a gift history list made of date headers and gift rows, and takes diffing from the
 * callback it is given. getItemViewType maps each item to 0 for a header or 1 for a gift row.
 * onCreateViewHolder inflates the matching binding for that number, and onBindViewHolder fills the
 * holder it receives. The three methods must keep using the same numbers, or holder creation
 * throws.
 */
package pelrirex

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.PelriRexBinding
import app.ui.binding2.PelriRexHeaderBinding
import formatting.format
import membership.gifts.history.PelriRexItem
import app.resources14.DrawableIds
import ru.galvofen.lifestyle.features.membership.impl.presentation.giftsforfriendslist.model.PelriRexItemViewType

class PelriRexAdapter(diffCallback: DiffUtil.ItemCallback<PelriRexItem>) : ListAdapter<PelriRexItem, RecyclerView.ViewHolder>(diffCallback) {


    override fun getItemViewType(position: Int): Int {
        // getItem is only called for in-range positions; any other position is given type -1.
        if (position in 0..<itemCount) {
            // Returns -1 for any other subtype, and onCreateViewHolder rejects -1 with
            // IllegalArgumentException.
            return when (getItem(position)) {
                is PelriRexItem.HeaderUi -> 0
                is PelriRexItem.PelriRexItemUi -> 1
                else -> -1
            }
        }

        // Positions outside the list have no view type
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The cast holds because a HeaderViewHolder is only created for type 0, which only
                // HeaderUi items get.
                val header = getItem(position) as PelriRexItem.HeaderUi
                holder.binding.run {
                    subtitleText.setText(header.date)
                }
            }

            is ItemViewHolder -> {
                val item = getItem(position) as PelriRexItem.PelriRexItemUi
                holder.binding.run {
                    // The date is formatted by the formatting package's format extension, while
                    // the header's date string is shown as it is.
                    date.setText(item.date.format())
                    badgeIcon.setImageResource(
                        when (item.type) {
                            PelriRexItemViewType.PROMOCODE -> DrawableIds.ic_badge_promocode
                            PelriRexItemViewType.CARD_FOR_FRIEND_TRANSFER -> DrawableIds.ic_badge_gift
                            PelriRexItemViewType.CARD_FOR_FRIENDS_BUY -> DrawableIds.ic_badge_card
                        }
                    )
                    name.setText(item.name)

                    val lastName = item.recipient?.lastName
                    // Shows the first name followed by the last name's initial when a last name
                    // exists. For example, "Anna" and "Ivanova" give "Anna I.", while "Anna" with
                    // an empty last name gives just "Anna".
                    userName.setText(
                        if (lastName.isNullOrEmpty()) {
                            item.recipient?.firstName.toString()
                        } else {
                            "${item.recipient?.firstName} ${item.recipient?.lastName?.get(0)}."
                        }
                    )
                }
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These numbers must match the ones returned by getItemViewType.
            0 -> {
                val binding = PelriRexHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }

            1 -> {
                val binding = PelriRexBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }
}

/*
 * Shows a list of booking selector entries in a RecyclerView, where each entry is either a regular
 * item or an empty stub. ListAdapter compares each newly submitted list against the old one with
 * DIFF_CALLBACK. getItemViewType maps the item class to a view type, and onCreateViewHolder
 * inflates the matching binding for that type. onBindViewHolder then casts the item back and hands
 * it to its holder. Both click callbacks go unchanged to each regular holder, which calls them
 * with the item uid.
 */
package features.booking.selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBookingTrainerBinding
import app.databinding.ItemBookingTrainerEmptyStubBinding
import booking3.BookingSelectorDefaultItem
import booking3.BookingSelectorCountItem as BookingSelectorEmptyStub
import booking3.BookingSelectorItem

internal class BookingSelectorAdapter(
    private val onOpenDetailsClicked: (String) -> Unit,
    private val onSelectClicked: (String) -> Unit
) : ListAdapter<BookingSelectorItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_EMPTY = 1

        /**
         * Only two regular items can count as the same entry, and they are matched by uid. A stub
         * never matches anything, so DiffUtil treats a changed stub as a removal plus an
         * insertion. Two regular items whose uid is null both compare equal here.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<BookingSelectorItem>() {
                override fun areItemsTheSame(
                    oldItem: BookingSelectorItem,
                    newItem: BookingSelectorItem
                ) =
                    oldItem is BookingSelectorDefaultItem &&
                        newItem is BookingSelectorDefaultItem &&
                        oldItem.uid == newItem.uid

                // Uses equals, so any difference that equals detects makes the row rebind.
                override fun areContentsTheSame(
                    oldItem: BookingSelectorItem,
                    newItem: BookingSelectorItem
                ) = oldItem == newItem
            }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BookingSelectorDefaultItem -> VIEW_TYPE_DEFAULT
            is BookingSelectorEmptyStub -> VIEW_TYPE_EMPTY
            else -> throw IllegalArgumentException("Unknown item ${getItem(position)}")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                // Inflated with attachToRoot false, since RecyclerView attaches the row view
                // itself.
                BookingSelectorDefaultViewHolder(
                    binding = ItemBookingTrainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onOpenDetailsClicked = onOpenDetailsClicked,
                    onSelectClicked = onSelectClicked
                )
            }
            VIEW_TYPE_EMPTY -> {
                BookingSelectorEmptyViewHolder(
                    binding = ItemBookingTrainerEmptyStubBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is BookingSelectorDefaultViewHolder -> {
                // The cast holds because getItemViewType picked this holder type from the item at
                // the same position. A holder of any other type is left unbound.
                val item = getItem(position) as BookingSelectorDefaultItem
                holder.bind(item)
            }
            is BookingSelectorEmptyViewHolder -> {
                val item = getItem(position) as BookingSelectorEmptyStub
                holder.bind(item)
            }
        }
    }
}

/*
 * Paged RecyclerView adapter that shows a mixed list of date headers and payment rows.
 * getItemViewType maps each item's runtime type to a view type, and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder casts the item back according to the holder it receives,
 * so all three must stay in agreement when a row kind is added. Clicks on payment rows go to the
 * listener passed in. The diff callback lets paging updates rebind only the rows that changed.
 */
package app.paymenthistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import payment.history.DateTimeHolder
import payment.history.PaymentHistoryHeader
import ru.galvofen.lifestyle.databinding.ItemPaymentHistoryBinding
import ru.galvofen.lifestyle.databinding.ItemPaymentHistoryHeaderBinding
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi

class PaymentHistoryAdapter(
    private val listener: PaymentHistoryItemListener
) : PagingDataAdapter<DateTimeHolder, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Any other item, including a null placeholder from getItem, maps to -1, which
     * onCreateViewHolder rejects with IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PaymentHistoryHeader -> VIEW_TYPE_HEADER
            is PaymentHistoryItemUi -> VIEW_TYPE_ITEM
            else -> -1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is PaymentHistoryItemViewHolder -> holder.bind(getItem(position) as PaymentHistoryItemUi)
            is PaymentHistoryHeaderViewHolder -> holder.bind(getItem(position) as PaymentHistoryHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemPaymentHistoryHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentHistoryHeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding = ItemPaymentHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Only payment rows receive the listener; header holders get none.
                PaymentHistoryItemViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    interface PaymentHistoryItemListener {
        fun onItemClicked(item: PaymentHistoryItemUi)
    }

    private companion object {
        /**
         * The two values must differ from each other and from the -1 fallback used for unknown
         * items.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1

        val diffCallback = object : DiffUtil.ItemCallback<DateTimeHolder>() {
            // Two payment rows count as the same entry when their uid matches, even if other
            // fields changed. Any other pair, such as two headers, falls back to equals.
            override fun areItemsTheSame(oldItem: DateTimeHolder, newItem: DateTimeHolder): Boolean {
                return if (oldItem is PaymentHistoryItemUi && newItem is PaymentHistoryItemUi) {
                    oldItem.uid == newItem.uid
                } else {
                    oldItem == newItem
                }
            }

            // Only payment items are compared by content; headers always count as changed
            override fun areContentsTheSame(oldItem: DateTimeHolder, newItem: DateTimeHolder): Boolean {
                return if (oldItem is PaymentHistoryItemUi && newItem is PaymentHistoryItemUi) {
                    oldItem == newItem
                } else {
                    false
                }
            }
        }
    }
}

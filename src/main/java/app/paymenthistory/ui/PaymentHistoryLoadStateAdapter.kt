/*
 * Footer adapter for paged lists that shows a loading indicator or an error with a retry button.
 * Retry taps go to the listener given at construction. It creates only one holder type, so
 * onBindViewHolder can cast every holder to it.
 */
package app.paymenthistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemPaymentHistoryLoadStateBinding

class PaymentHistoryLoadStateAdapter(
    private val errorPaymentHistoryListener: ErrorRetryListener
) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val binding = ItemPaymentHistoryLoadStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentHistoryLoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val viewHolder = holder as PaymentHistoryLoadStateViewHolder
        viewHolder.bind(loadState, errorPaymentHistoryListener)
    }

    interface ErrorRetryListener {
        fun onRetryClicked()
    }

    private class PaymentHistoryLoadStateViewHolder(
        private val binding: ItemPaymentHistoryLoadStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState, listener: ErrorRetryListener) {
            // The click listener is set again on every bind and replaces the previous one.
            binding.retryButton.setOnClickListener {
                listener.onRetryClicked()
            }
            // A NotLoading state hides both the error group and the loading view.
            binding.errorGroup.isVisible = loadState is LoadState.Error
            binding.loadingView.isVisible = loadState is LoadState.Loading
        }
    }
}

/*
 * Shows a paging load-state row. The error group is visible only for an error, the loading view
 * only while loading, and neither when loading is done. Tapping the error text calls the retry
 * callback passed to the constructor.
 */
package app.ui.loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ItemPagingLoadStateBinding

class RetryLoadStateAdapter(
    private val retryCallback: () -> Unit
) : LoadStateAdapter<RetryLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(val binding: ItemPagingLoadStateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        /**
         * The listener is set again on each bind, so a recycled holder always calls this adapter's
         * callback.
         */
        holder.binding.errorText.setOnClickListener {
            retryCallback()
        }

        holder.binding.errorGroup.isVisible = loadState is LoadState.Error
        holder.binding.loadingView.isVisible = loadState is LoadState.Loading
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder =
        LoadStateViewHolder(
            ItemPagingLoadStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}

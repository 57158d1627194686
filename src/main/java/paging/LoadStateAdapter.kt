package paging

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.Adapter] that can only show a single item at a time, and that item can be removed
 * (possibly temporarily) or set.
 *
 * @param VH type of [RecyclerView.ViewHolder] being bound.
 */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * [LoadState] of the [LoadStateAdapter].
     */
    var loadState: LoadState = LoadState.NotLoading(false)
        set(loadState) {
            if (field != loadState) {
                val oldItem = Companion.displaysItem(field)
                val newItem = Companion.displaysItem(loadState)
                if (oldItem && !newItem) {
                    notifyItemRemoved(0)
                } else if (newItem && !oldItem) {
                    notifyItemInserted(0)
                } else if (oldItem && newItem) {
                    notifyItemChanged(0)
                }
                field = loadState
            }
        }

    final override fun getItemCount(): Int {
        // Only Loading and Error show a row. NotLoading shows nothing, whatever its flag.
        return if (Companion.displaysItem(loadState)) 1 else 0
    }

    /**
     * Bind or rebind your `holder`'s contents for [loadState].
     *
     * @param holder The [RecyclerView.ViewHolder] to bind.
     * @param loadState The [LoadState] to show.
     */
    abstract fun bindLoadState(holder: VH, loadState: LoadState)

    /**
     * Called by [RecyclerView] when it needs a new [RecyclerView.ViewHolder] of the given type to
     * show [loadState].
     *
     * @param parent [ViewGroup] from [RecyclerView] that will be used to inflate the
     * [RecyclerView.ViewHolder].
     * @return New [RecyclerView.ViewHolder] instance for the given [LoadStateAdapter].
     */
    abstract fun createLoadStateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): VH

    companion object {
        /**
         * Also decides whether the single row exists at all, since getItemCount depends on it.
         */
        @JvmStatic
        fun displaysItem(loadState: LoadState): Boolean =
            loadState is LoadState.Loading || loadState is LoadState.Error
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        // The position is ignored, because there is never more than one row.
        bindLoadState(holder, loadState)
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // The view type is ignored, and the holder is created for the current loadState.
        return createLoadStateViewHolder(parent, loadState)
    }

    final override fun getItemViewType(position: Int): Int {
        // One view type is enough, because at most one row is ever shown.
        return 0
    }
}

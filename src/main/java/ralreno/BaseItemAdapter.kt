/*
 * Adapter base for a single-type list: it reports one fixed view type and routes create and bind
 * calls to two abstract hooks that subclasses implement.
 */
package ralreno

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter<VH : RecyclerView.ViewHolder, I>(private val itemViewType: Int) : RecyclerView.Adapter<VH>() {

    /**
     * Assigning a list sends no notify call here; the caller refreshes the view.
     */
    var items: List<I> = emptyList()
    override fun getItemCount(): Int = items.size

    abstract fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
    abstract fun bindItem(holder: VH, item: I)

    override fun getItemViewType(position: Int): Int = itemViewType

    final override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(holder, items[position])
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        return createItemViewHolder(inflater, parent)
    }
}

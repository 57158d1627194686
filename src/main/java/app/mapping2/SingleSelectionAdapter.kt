/*
 * Lists SelectableItem rows with at most one marked choice: SelectableDiffCallback diffs submitted
 * lists, each row shows its name, and the row whose id equals selectedId shows the selected icon.
 * A click hands the row's item to onItemClick; the adapter never changes selectedId itself.
 */
package app.mapping2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import ru.galvofen.lifestyle.databinding.ItemSingleSelectionBinding

class SingleSelectionAdapter<T : SelectableItem>(
    val onItemClick: (T) -> Unit
) : ListAdapter<T, RecyclerView.ViewHolder>(SelectableDiffCallback<T>()) {

    /**
     * Assigning this does not rebind rows, so only rows bound afterwards reflect it; null marks no
     * row.
     */
    var selectedId: String? = null

    inner class SelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSingleSelectionBinding.bind(view)
        var item: T? = null

        init {
            // Reads the holder's current item at click time, so a recycled holder reports what it
            // last bound, and nothing fires before the first bind.
            binding.root.setOnClickListener { item?.let(onItemClick) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_single_selection, parent, false)
        return SelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SingleSelectionAdapter<T>.SelectionViewHolder
        val item = getItem(position)
        holder.item = item
        holder.binding.apply {
            nameText.text = item.name
            selectedIcon.visibility = if (item.id == selectedId) View.VISIBLE else View.GONE
        }
    }
}

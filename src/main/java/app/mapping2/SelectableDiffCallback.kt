package app.mapping2

import androidx.recyclerview.widget.DiffUtil

class SelectableDiffCallback<T : SelectableItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id
    /**
     * Contents compare ids only, so a changed name alone never triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id
}

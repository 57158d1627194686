package app.mapping2

import androidx.recyclerview.widget.DiffUtil

class SelectableDiffCallback<T : SelectableItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.id == newItem.id
    /**
     * Contents compare the whole item, so a changed name triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

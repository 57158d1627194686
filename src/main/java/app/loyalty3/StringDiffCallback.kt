/*
 * Treats strings as the same item only when they are equal, so DiffUtil handles an edited string
 * as a removal plus an insertion.
 */
package app.loyalty3

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}

/*
 * Treats items with equal uid as the same row and compares them with equals to decide whether the
 * row must be rebound, so an item with a changed name is updated in place.
 */
package app.ui.misc

import androidx.recyclerview.widget.DiffUtil
import app.club.ui.RelevantWelbeLiaItemUi

class ObjectiveDiffCallback : DiffUtil.ItemCallback<RelevantWelbeLiaItemUi>() {
    override fun areItemsTheSame(
        oldItem: RelevantWelbeLiaItemUi,
        newItem: RelevantWelbeLiaItemUi
    ): Boolean = oldItem.uid == newItem.uid

    override fun areContentsTheSame(
        oldItem: RelevantWelbeLiaItemUi,
        newItem: RelevantWelbeLiaItemUi
    ): Boolean = oldItem == newItem
}

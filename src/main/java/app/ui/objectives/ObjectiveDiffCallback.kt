/*
 * Compares guidance items for list diffing: objective items are matched by their objective, all
 * other items by equality.
 */
package app.ui.objectives

import androidx.recyclerview.widget.DiffUtil
import guidance.GuidanceItem

internal class ObjectiveDiffCallback : DiffUtil.ItemCallback<GuidanceItem>() {

    /**
     * Two ObjectiveItems with equal objectives count as the same row. Any other pair, including a
     * hint compared with an objective, needs full equality.
     */
    override fun areItemsTheSame(oldItem: GuidanceItem, newItem: GuidanceItem): Boolean {
        return when {
            oldItem is GuidanceItem.ObjectiveItem && newItem is GuidanceItem.ObjectiveItem -> {
                oldItem.objective == newItem.objective
            }
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: GuidanceItem, newItem: GuidanceItem): Boolean {
        return when {
            oldItem is GuidanceItem.ObjectiveItem && newItem is GuidanceItem.ObjectiveItem -> {
                oldItem == newItem
            }
            else -> oldItem == newItem
        }
    }
}

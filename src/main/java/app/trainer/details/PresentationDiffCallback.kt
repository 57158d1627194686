/*
 * Tells DiffUtil how to compare TrainerPresentation items. Both checks use equals, so an item
 * whose fields change counts as removed and re-inserted rather than updated in place.
 */
package app.trainer.details

import androidx.recyclerview.widget.DiffUtil
import app.trainer.TrainerPresentation

class PresentationDiffCallback : DiffUtil.ItemCallback<TrainerPresentation>() {
    override fun areItemsTheSame(
        oldItem: TrainerPresentation,
        newItem: TrainerPresentation
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: TrainerPresentation,
        newItem: TrainerPresentation
    ): Boolean {
        return oldItem == newItem
    }

}

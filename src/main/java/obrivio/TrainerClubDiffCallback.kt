/*
 * Compares TrainerClubItem entries for ObriVioAdapter; both checks return false for every pair, so
 * no old item is ever matched to a new one.
 */
package obrivio

import androidx.recyclerview.widget.DiffUtil
import trainerclubitems.TrainerClubItem

internal class TrainerClubDiffCallback : DiffUtil.ItemCallback<TrainerClubItem>() {

    override fun areItemsTheSame(oldItem: TrainerClubItem, newItem: TrainerClubItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: TrainerClubItem, newItem: TrainerClubItem): Boolean {
        return false
    }
}

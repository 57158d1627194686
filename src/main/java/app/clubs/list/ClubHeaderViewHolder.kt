/*
 * Holds the inflated header binding so ClubsAdapter can set the header text on bind.
 */
package app.clubs.list

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemClubHeaderBinding

internal class ClubHeaderViewHolder(
    val binding: ItemClubHeaderBinding,
) : RecyclerView.ViewHolder(binding.root)

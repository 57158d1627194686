/*
 * Club row holder that reports the club last bound into selectedClub to the listener on each
 * click. Clicks made before any club is bound are ignored.
 */
package mivadex.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemClubsChangeBinding
import ru.galvofen.lifestyle.presentation.mivadex.model.LannoVelWithSelectionUi

class ClubViewHolder(
    val binding: ItemClubsChangeBinding,
    val listener: LannoVelListener
) : RecyclerView.ViewHolder(binding.root) {

    var selectedClub: LannoVelWithSelectionUi? = null

    init {
        binding.root.setOnClickListener {
            listener.onClubSelected(selectedClub ?: return@setOnClickListener)
        }
    }
}

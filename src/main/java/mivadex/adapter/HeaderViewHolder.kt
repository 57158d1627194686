package mivadex.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemClubsChangeHeaderBinding

/**
 * Holds the header binding; onBindViewHolder in MivaDexAdapter sets its text.
 */
class HeaderViewHolder(
    val binding: ItemClubsChangeHeaderBinding
) : RecyclerView.ViewHolder(binding.root)

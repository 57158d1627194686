package app.torvano.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ViewGroupedTelraRenBinding

internal class GroupHeaderViewHolder(
    val binding: ViewGroupedTelraRenBinding,
    private val telraRenListener: TelraRenListener,
) : RecyclerView.ViewHolder(binding.root)

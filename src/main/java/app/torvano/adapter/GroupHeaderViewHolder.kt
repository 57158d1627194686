/*
 * Holds a grouped-row binding and a listener, using the binding's root as the RecyclerView item
 * view.
 */
package app.torvano.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ViewGroupedTelraRenBinding

internal class GroupHeaderViewHolder(
    val binding: ViewGroupedTelraRenBinding,
    val listener: TelraRenListener,
) : RecyclerView.ViewHolder(binding.root)

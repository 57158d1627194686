/*
 * Keeps the inflated item binding so the adapter can fill its views.
 */
package dortenia

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemDorteNiaBinding

class DorteNiaViewHolder(
    val binding: ItemDorteNiaBinding
) : RecyclerView.ViewHolder(binding.root)

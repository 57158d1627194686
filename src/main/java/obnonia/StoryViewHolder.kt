/*
 * Holds an inflated story row binding and the click listener the adapter passes in.
 */
package obnonia

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemObnoNiaBinding

class StoryViewHolder(
    val binding: ItemObnoNiaBinding,
    val listener: StoryAdapter.StoryClickListener
) :
    RecyclerView.ViewHolder(binding.root)

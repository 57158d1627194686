/*
 * Wraps an online broadcast item binding; its root view becomes the holder's itemView.
 */
package online.obrotix

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemOnlineBroadcastBinding as OnlineBroadcastItemBinding

class BroadcastViewHolder(val binding: OnlineBroadcastItemBinding) : RecyclerView.ViewHolder(binding.root)

package online.obrotix

import androidx.recyclerview.widget.RecyclerView
import app.ui.broadcast.OnlineBroadcastItemBinding

/**
 * The binding root becomes the holder's item view.
 */
class BroadcastViewHolder(val binding: OnlineBroadcastItemBinding) : RecyclerView.ViewHolder(binding.root)

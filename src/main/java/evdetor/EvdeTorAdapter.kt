/*
 * Shows service set directions in a RecyclerView, one name row per item, and passes taps to an
 * EvdeTorListener. Diffing treats items with equal names as the same row and redraws a row only
 * when the whole item differs. Each holder keeps its bound item, so a click reports the data the
 * row shows now.
 */
package evdetor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.serviceset.ServiceSetDirection
import ru.galvofen.lifestyle.databinding.ItemServiceSetDirectionBinding

class EvdeTorAdapter(
    val listener: EvdeTorListener,
) : ListAdapter<ServiceSetDirection, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ServiceSetDirection> (){
        // Compares the whole item.
        override fun areContentsTheSame(
            oldItem: ServiceSetDirection,
            newItem: ServiceSetDirection
        ): Boolean = oldItem == newItem

        // Compares only the item names.
        override fun areItemsTheSame(
            oldItem: ServiceSetDirection,
            newItem: ServiceSetDirection
        ): Boolean = oldItem.name == newItem.name
    }
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EvdeTorViewHolder.
        val holder = holder as EvdeTorViewHolder
        val item = getItem(position)
        // Storing the item lets the holder's click handler report what this row shows after it is
        // recycled.
        holder.item = item
        holder.binding.nameText.setText(item.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemServiceSetDirectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder shares the adapter's single listener.
        return EvdeTorViewHolder(binding, listener)
    }
}

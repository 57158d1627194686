/*
 * Keeps the entry binding and the listener the adapter uses on each bind.
 */
package app.booking.entries

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemServiceEntryBinding

class ServiceEntryViewHolder(
    val binding: ItemServiceEntryBinding,
    val listener: ServiceEntryListener
) : RecyclerView.ViewHolder(binding.root)

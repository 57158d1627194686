/*
 * Holds the inflated binding of a section title row in the list.
 */
package app.booking.entries

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemServiceEntryHeaderBinding

class HeaderViewHolder(val binding: ItemServiceEntryHeaderBinding) : RecyclerView.ViewHolder(binding.root)

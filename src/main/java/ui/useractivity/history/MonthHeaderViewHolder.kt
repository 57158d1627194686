/*
 * Only holds the month header binding; UserActivityHistoryAdapter writes the monthText directly
 * when binding.
 */
package ui.useractivity.history

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemDateWithMonthHeaderBinding

class MonthHeaderViewHolder(val binding: ItemDateWithMonthHeaderBinding) : RecyclerView.ViewHolder(
  binding.root
)

/*
 * Fills a day header row with the common_today string when the item is marked as today, or else
 * its date text, plus its day of week text.
 */
package ui.useractivity.history

import androidx.recyclerview.widget.RecyclerView
import app.resources3.StringIds
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding
import useractivity.UserActivityHistoryItem

class DayHeaderViewHolder(val binding: ItemDateWithDayHeaderBinding) : RecyclerView.ViewHolder(
  binding.root
) {

  fun bind(item: UserActivityHistoryItem.DayHeaderItem) {
    with(binding) {
      dateText.text = if (item.isToday) {
        root.resources.getString(StringIds.common_today)
      } else {
        item.date
      }
      dayOfWeekText.text = item.dayOfWeek
    }
  }
}

/*
 * Wraps a date-header row binding so the adapter can fill its views directly.
 */
package app.notification.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding

class DateHeaderViewHolder(
    val binding: ItemDateWithDayHeaderBinding
) : RecyclerView.ViewHolder(binding.root)

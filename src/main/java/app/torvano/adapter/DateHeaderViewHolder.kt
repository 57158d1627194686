/*
 * Wraps the date header binding so the adapter can fill in its date and weekday texts.
 */
package app.torvano.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemDateWithDayHeaderBinding

class DateHeaderViewHolder(
    val binding: ItemDateWithDayHeaderBinding,
) : RecyclerView.ViewHolder(binding.root)

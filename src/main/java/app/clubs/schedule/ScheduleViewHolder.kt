/*
 * Holds the inflated working-schedule row binding for the adapter to fill.
 */
package app.clubs.schedule

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemWorkingScheduleBinding

class ScheduleViewHolder(val binding: ItemWorkingScheduleBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * Lists working hours as one row per day, each row showing a localized day name and a time string.
 * Rows are matched across updates by their day string resource and are rebound when the items
 * differ by equals.
 */
package app.clubs.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.galvofen.lifestyle.databinding.ItemWorkingScheduleBinding
import ru.galvofen.lifestyle.presentation.clubs.schedule.model.ScheduleDataUi

class ScheduleAdapter(diffUtil: DiffUtil.ItemCallback<ScheduleDataUi>)
    : ListAdapter<ScheduleDataUi, ScheduleViewHolder>(diffUtil) {

    class ScheduleDiffCallback : DiffUtil.ItemCallback<ScheduleDataUi>() {
        override fun areContentsTheSame(oldItem: ScheduleDataUi, newItem: ScheduleDataUi): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ScheduleDataUi,
            newItem: ScheduleDataUi
        ): Boolean {
            // The diff treats two entries with the same day resource as one item.
            return oldItem.dayStringRes == newItem.dayStringRes
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding = ItemWorkingScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            // The day is stored as a string resource id and resolved through the row's own
            // resources, so it follows the current locale.
            scheduleDayText.text = root.resources.getString(item.dayStringRes)
            scheduleTimeText.text = item.time
        }
    }
}

/*
 * Tells ListAdapter that two slots are the same row when their times match, and unchanged only
 * when the whole objects are equal.
 */
package appointment.adapters

import androidx.recyclerview.widget.DiffUtil
import ru.galvofen.lifestyle.presentation.appointment.timeslot.model.TimeSlotDataUi

class TimeSlotDiffCallback : DiffUtil.ItemCallback<TimeSlotDataUi>() {

    override fun areContentsTheSame(oldItem: TimeSlotDataUi, newItem: TimeSlotDataUi): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: TimeSlotDataUi, newItem: TimeSlotDataUi): Boolean {
        return oldItem.time == newItem.time
    }
}

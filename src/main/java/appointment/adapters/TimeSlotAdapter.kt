/*
 * Lists bookable time slots as buttons, diffs submitted lists with TimeSlotDiffCallback, and marks
 * the button whose time equals the time of selectedSlot. Setting selectedSlot does not rebind rows
 * by itself. A button tap reports the slot last bound to that button through TimeSlotListener.
 */
package appointment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemTimeSlotBinding
import ru.galvofen.lifestyle.presentation.appointment.timeslot.model.TimeSlotDataUi

class TimeSlotAdapter(
    val listener: TimeSlotListener,
) : ListAdapter<TimeSlotDataUi, TimeSlotAdapter.TimeSlotViewHolder>(TimeSlotDiffCallback()) {

    var selectedSlot: TimeSlotDataUi? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val binding = ItemTimeSlotBinding.inflate(
            /* inflater = */
            LayoutInflater.from(parent.context),
            /* parent = */
            parent,
            /* attachToParent = */
            false,
        )
        return TimeSlotViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val timeSlot = getItem(position)!!
        holder.slot = timeSlot
        holder.binding.timeSlotButton.apply {
            text = timeSlot.time
            // Compared by time string, so a null selection or a time with no match leaves every
            // button unselected.
            isSelected = timeSlot.time == selectedSlot?.time
        }
    }


    inner class TimeSlotViewHolder(
        val binding: ItemTimeSlotBinding,
        listener: TimeSlotListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        lateinit var slot: TimeSlotDataUi

        init {
            // Registered once per holder; slot is read at tap time, so recycled holders report
            // their current slot.
            binding.timeSlotButton.setOnClickListener { listener.onTimeSlotClick(slot) }
        }
    }


    fun interface TimeSlotListener {
        fun onTimeSlotClick(slot: TimeSlotDataUi)
    }
}

/*
 * Wraps one service-duration row and sets a single click listener on its root that sends the item
 * last bound; a click before any bind throws because item is lateinit.
 */
package appointment.adapters

import androidx.recyclerview.widget.RecyclerView
import timeslots.AppointmentServiceDataUi
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceDurationBinding

class ServiceDurationViewHolder(
    val binding: ItemAppointmentServiceDurationBinding,
    listener: (AppointmentServiceDataUi) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var item: AppointmentServiceDataUi

    init {
        binding.root.setOnClickListener { listener(item) }
    }
}

/*
 * Holds one service group row, and a click on the row root calls onClick with the group the
 * adapter last set.
 */
package app.appointmentservice

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceGroupBinding
import service.ServiceGroup

class ServiceGroupViewHolder(
    val binding: ItemAppointmentServiceGroupBinding,
    private val onClick: (ServiceGroup) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a click before binding does nothing.
     */
    var item: ServiceGroup? = null

    init {
        binding.root.setOnClickListener {
            item?.let { onClick(it) }
        }
    }
}

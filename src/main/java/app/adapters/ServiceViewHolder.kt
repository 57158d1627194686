/*
 * Keeps a service row's binding, listener and boundItem. The row click reads boundItem when
 * tapped, so a click before the first bind throws on the uninitialised lateinit.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceBinding
import serviceitem.ServiceItemUi

class ServiceViewHolder(
    val binding: ItemAppointmentServiceBinding,
    val listener: ServiceActionListener
) : RecyclerView.ViewHolder(binding.root) {
    lateinit var boundItem: ServiceItemUi

    init {
        binding.root.setOnClickListener { listener.onServiceClick(boundItem) }
    }
}

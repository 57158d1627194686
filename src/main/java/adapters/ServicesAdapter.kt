/*
 * Shows each ServiceUi as one row with its name and a check icon that only selected services show.
 * setServices swaps the whole list and redraws every row, and each bind attaches a click listener
 * for that row's service.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemServicesChangeBinding
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.ServiceUi

/** The services of the schedule's service filter; a tap on a row goes to the callback. */
class ServicesAdapter(private val callback: Callback) : RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

    interface Callback {
        fun onServiceClick(service: ServiceUi)
    }

    private var services: List<ServiceUi> = emptyList()

    fun setServices(services: List<ServiceUi>) {
        this.services = services
        // No diff is computed, so every row is rebound even when only one service's selection
        // changed.
        notifyDataSetChanged()
    }

    class ServiceViewHolder(val binding: ItemServicesChangeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = services.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder =
        ServiceViewHolder(ItemServicesChangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = services[position]
        holder.binding.serviceNameText.text = service.name
        // GONE rather than INVISIBLE, so an unselected row keeps no empty space for the icon.
        holder.binding.selectedIcon.visibility = if (service.isSelected) View.VISIBLE else View.GONE
        // The lambda captures the service bound here, and each rebind of a recycled holder
        // replaces the listener, so a tap never reports the previous row's service.
        holder.binding.root.setOnClickListener { callback.onServiceClick(service) }
    }
}

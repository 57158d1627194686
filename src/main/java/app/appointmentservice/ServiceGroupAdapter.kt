/*
 * Shows service groups in a RecyclerView list. ServiceGroupDiffCallback decides which rows change,
 * each row is a ServiceGroupViewHolder, and tapping a row hands that row's ServiceGroup to
 * onItemClick.
 */
package app.appointmentservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.galvofen.lifestyle.databinding.ItemAppointmentServiceGroupBinding
import service.ServiceGroup

class ServiceGroupAdapter(
    private val onItemClick: (ServiceGroup) -> Unit
) : ListAdapter<ServiceGroup, ServiceGroupViewHolder>(ServiceGroupDiffCallback()) {
    override fun onBindViewHolder(holder: ServiceGroupViewHolder, position: Int) {
        val item = getItem(position)

        // Storing the bound group lets the holder's click listener report whichever group the
        // recycled row shows now.
        holder.item = item
        holder.binding.nameText.setText(item.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceGroupViewHolder {
        return ServiceGroupViewHolder(
            ItemAppointmentServiceGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick,
        )
    }
}

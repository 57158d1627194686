/*
 * Keeps one row's binding and forwards clicks on the row to the listener with the service last
 * bound to it.
 */
package serviceset.ui

import androidx.recyclerview.widget.RecyclerView

import ru.galvofen.lifestyle.databinding.ItemServiceSetServiceBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceOfServiceSetUi

class ServiceOfServiceSetViewHolder(
    val binding: ItemServiceSetServiceBinding,
    listener: ServiceOfServiceSetListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the adapter first binds an item; a click before then does nothing.
     */
    var service: ServiceOfServiceSetUi? = null

    init {
        binding.root.setOnClickListener {
            service?.let { listener.onServiceClicked(it) }
        }
    }

}

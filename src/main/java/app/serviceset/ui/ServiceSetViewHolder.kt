/*
 * Holds one owned service set row and reports taps to the listener with the item last bound.
 */
package app.serviceset.ui

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemServiceSetOwnedBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

class ServiceSetViewHolder(
    val binding: ItemServiceSetOwnedBinding,
    val listener: OnServiceSetClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned by the adapter when binding. A tap before that throws.
     */
    lateinit var serviceSet: ServiceSetUi

    init {
        binding.root.setOnClickListener { listener.onServiceSetClick(serviceSet) }
    }

}

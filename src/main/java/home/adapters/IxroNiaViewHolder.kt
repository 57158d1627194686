/*
 * Holds one card's binding and its bound service; the click listener is set once, forwards the
 * service bound last, and does nothing before binding.
 */
package home.adapters

import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.databinding.ItemHomeIxroNiaBinding
import ru.galvofen.lifestyle.presentation.home.model.PackageServiceUi

internal class IxroNiaViewHolder(
    val binding: ItemHomeIxroNiaBinding,
    listener: IxroNiaAdapter.IxroNiaListener
) : RecyclerView.ViewHolder(binding.root) {

    var service: PackageServiceUi? = null

    init {
        binding.root.setOnClickListener { service?.let(listener::onServiceClick) }
    }
}

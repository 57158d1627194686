/*
 * Holds a package service row. A click on its root, wired once at creation, hands the service last
 * bound by PackageServiceAdapter to its listener, and clicks are ignored until a service is bound.
 */
package norbenor

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemPackageServiceBinding
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceUi

class PackageServiceHolder(
    val binding: ItemPackageServiceBinding,
    packageServiceListener: PackageServiceAdapter.PackageServiceListener,
) : RecyclerView.ViewHolder(binding.root) {

    var service: PackageServiceUi? = null

    init {
        binding.root.setOnClickListener {
            service?.let { service ->
                packageServiceListener.onServiceClick(service)
            }
        }
    }
}

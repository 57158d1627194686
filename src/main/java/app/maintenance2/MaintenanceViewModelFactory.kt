/*
 * Hands out the maintenance view model through the fragment's viewModelProvider and ignores
 * modelClass. Because the cast is unchecked, a type mismatch only fails where the result is used.
 */
package app.maintenance2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.features.maintenance.impl.presentation.maintance.MaintenanceFragment

class MaintenanceViewModelFactory(
    private val fragment: MaintenanceFragment,
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        val provider = fragment.viewModelProvider
        @Suppress("UNCHECKED_CAST")
        return provider.get() as VM
    }
}

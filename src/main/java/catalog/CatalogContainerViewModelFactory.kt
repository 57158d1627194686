/*
 * Supplies the view model for CatalogContainerFragment by returning whatever the fragment's own
 * viewModelProvider gives.
 */
package catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.catalog.CatalogContainerFragment

class CatalogContainerViewModelFactory constructor(
    private val fragment: CatalogContainerFragment,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, and the cast to VM is unchecked because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>) =
        fragment.viewModelProvider.get() as VM
}

/*
 * Hands out CatalogListFragment's view model from the fragment's viewModelProvider, ignoring
 * modelClass and casting to VM unchecked.
 */
package catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment

class CatalogListViewModelFactory(
    private val fragment: CatalogListFragment,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>) =
        fragment.viewModelProvider.get() as VM
}

package catalogdetails

import androidx.lifecycle.ViewModel

/**
 * The view model of the catalog details screen, built by its factory (MainComponent id 70).
 */
class CatalogDetailsViewModel : ViewModel() {

    interface Factory {
        fun create(): CatalogDetailsViewModel
    }
}

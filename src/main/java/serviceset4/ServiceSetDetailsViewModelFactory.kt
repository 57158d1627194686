/*
 * Saved-state ViewModel factory that ignores the key, class and SavedStateHandle. It builds the
 * details view model through the fragment's viewModelFactory, passing the fragment's current
 * service set.
 */
package serviceset4

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.serviceset.details.ServiceSetDetailsFragment

@Suppress("UNCHECKED_CAST")
class ServiceSetDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ServiceSetDetailsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The cast is unchecked, so callers must ask for the class that viewModelFactory actually
        // returns.
        return fragment.viewModelFactory.create(fragment.serviceSetModel.serviceSet) as T
    }
}

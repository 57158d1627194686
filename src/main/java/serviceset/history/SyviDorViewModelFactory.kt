/*
 * Builds the screen's view model from the fragment's own factory, keyed by the `serviceSetId` in
 * the fragment's arguments. The key, the class and the `SavedStateHandle` are all ignored. The
 * cast to `T` is unchecked, so a type mismatch only fails where the result is used.
 */
package serviceset.history

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorFragment

class SyviDorViewModelFactory(
    owner: SavedStateRegistryOwner,
    bundle: Bundle?,
    private val fragment: ServiceSetSyviDorFragment,
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = fragment.viewModelFactory.get(fragment.args.serviceSetId) as T
}

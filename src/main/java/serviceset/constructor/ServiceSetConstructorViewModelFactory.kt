/*
 * Saved-state view model factory that hands creation to the fragment's own viewModelFactory. It
 * passes the service set and club id from the fragment's navigation arguments.
 */
package serviceset.constructor

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.serviceset.constructor.ServiceSetConstructorFragment

class ServiceSetConstructorViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ServiceSetConstructorFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The key, modelClass and handle are not used, and the cast to T is unchecked.
        // fragment.args is read when create runs, so the fragment's arguments must be available by
        // then.
        return fragment.viewModelFactory.create(fragment.args.serviceSetForPurchase, fragment.args.clubId) as T
    }
}

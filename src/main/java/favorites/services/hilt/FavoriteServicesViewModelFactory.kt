/*
 * Builds the favorite-services view model from the fragment's own arguments. Each create call
 * reads evdeTor through FavoriteServicesFragmentArgs and passes it to the fragment's
 * viewModelFactory, ignoring the key, modelClass and SavedStateHandle.
 */
package favorites.services.hilt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import ru.galvofen.lifestyle.presentation.favorites.services.FavoriteServicesFragment
import androidx.savedstate.SavedStateRegistryOwner

class FavoriteServicesViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: FavoriteServicesFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // requireArguments throws when the fragment has no arguments, and fromBundle throws when
        // evdeTor is missing or null.
        val evdeTor = FavoriteServicesFragmentArgs.fromBundle(fragment.requireArguments()).evdeTor
        return fragment.viewModelFactory.create(evdeTor) as T
    }
}

/*
 * Builds the spa view model by passing the club id from the fragment arguments to the injected
 * factory. The key, class and saved-state handle it receives are not used.
 */
package app.clubs.spa

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class ClubSpaViewModelFactory(
    savedStateOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ClubSpaFragment,
) : AbstractSavedStateViewModelFactory(savedStateOwner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // A missing or non-String KEY_CLUB_ID becomes an empty id. The result is cast to T without
        // a check.
        return fragment.viewModelFactory.get(serviceId = fragment.arguments?.get("KEY_CLUB_ID") as? String ?: "") as T
    }
}

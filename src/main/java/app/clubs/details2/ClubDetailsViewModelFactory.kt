/*
 * Creates the club details view model by asking the fragment's viewModelFactory for the entry
 * matching the fragment's club id.
 */
package app.clubs.details2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsFragment

class ClubDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ClubDetailsFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // key, modelClass and handle are all ignored, so every requested class receives this one
        // object; because of erasure, the unchecked cast fails only where a caller uses the result
        // as another type.
        return fragment.viewModelFactory.get(fragment.args.clubId) as T
    }
}

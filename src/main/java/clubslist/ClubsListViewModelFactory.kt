/*
 * Builds a saved-state view-model factory for the clubs list fragment that hands creation to the
 * fragment's own viewModelFactory.
 */
package clubslist

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment

fun ClubsListViewModelFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?, fragment: ClubsListFragment): AbstractSavedStateViewModelFactory {
    return object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        /**
         * The key, modelClass and handle are ignored; the only input is isCityChangeable, read
         * from the fragment's args when create runs.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            val viewModel = fragment.viewModelFactory.create(fragment.argsLazy.isCityChangeable)
            return viewModel as T
        }
    }
}

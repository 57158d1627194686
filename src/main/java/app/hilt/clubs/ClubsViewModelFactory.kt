/*
 * Creates the screen's ViewModel by passing the clubs fragment's navigation arguments to that
 * fragment's own viewModelFactory. The key, the requested class and the SavedStateHandle go
 * unused, and the result is cast to whatever type the caller asked for.
 */
package app.hilt.clubs

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.clubs.ClubsFragment

internal class ClubsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val clubsFragment: ClubsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return with(clubsFragment) {
            viewModelFactory.create(
                title = navArgs.selectedClubName,
                clubs = navArgs.clubs.clubs
            ) as T
        }
    }
}

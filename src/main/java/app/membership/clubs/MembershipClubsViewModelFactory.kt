/*
 * Saved-state view model factory that ignores the key, the model class and the SavedStateHandle.
 * It builds the view model with the fragment's own factory, passing the club array from the
 * fragment's navigation arguments as a list.
 */
package app.membership.clubs

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.MembershipClubsFragment

class MembershipClubsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: MembershipClubsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = fragment.viewModelFactory.create(
        clubs = fragment.typedArgs.membershipClubs.toList()
    ) as T
}

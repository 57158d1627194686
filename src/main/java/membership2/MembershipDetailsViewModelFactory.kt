/*
 * Saved-state ViewModel factory that ignores the key, class and handle it is given. It returns
 * whatever the fragment's own view model factory builds for the card id.
 */
package membership2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.details.MembershipDetailsFragment

class MembershipDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: MembershipDetailsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // parentViewModelLazy is read only for its membershipCardId.
        val navArgs = fragment.parentViewModelLazy

        val viewModel =
            fragment.viewModelFactory.get(navArgs.membershipCardId)

        // The built view model is cast to T without comparing it to modelClass.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}

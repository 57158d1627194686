/*
 * Saved-state ViewModel factory that builds the details view model through the fragment's own
 * factory, passing the fragment's navigation detailsParams.
 */
package app.events2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.useractivity.details.UserActivityDetailsFragment

class UserActivityDetailsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: UserActivityDetailsFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key, modelClass and handle parameters are ignored. The cast to T is unchecked, so a
     * mismatched modelClass is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T =
        fragment.viewModelFactory.create(fragment.args.detailsParams) as T

}

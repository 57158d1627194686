/*
 * Saved-state ViewModel factory that ignores key, modelClass and the SavedStateHandle. It builds
 * the view model through the fragment's own factory, passing params taken from the shared view
 * model, and casts the result unchecked to T.
 */
package app.profile.help

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.profile.help.ProfileHelpFragment

class ProfileHelpViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    val fragment: ProfileHelpFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = fragment.viewModelFactory.create(
        fragment.sharedViewModelLazy.value.params
    ) as T
}

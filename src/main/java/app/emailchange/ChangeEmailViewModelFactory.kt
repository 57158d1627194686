/*
 * Builds the change-email view model through the fragment's own factory, passing it the navigation
 * params.
 */
package app.emailchange

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailFragment

class ChangeEmailViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ChangeEmailFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // key, modelClass and handle are unused, so every request yields a view model built from
        // the current navigation params.
        return fragment.viewModelFactory.create(fragment.navArgs.value.args) as T
    }
}

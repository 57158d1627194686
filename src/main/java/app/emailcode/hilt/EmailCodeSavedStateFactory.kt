/*
 * Supplies the email code view model to the saved-state machinery. It delegates to the fragment's
 * own viewModelFactory, passing the params from the fragment's parsed navigation arguments. The
 * key, modelClass and SavedStateHandle are ignored, and the result is cast to T unchecked.
 */
package app.emailcode.hilt

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeFragment

class EmailCodeSavedStateFactory(
    owner: SavedStateRegistryOwner, defaultArgs: Bundle?, val fragment: EmailCodeFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The SavedStateHandle is not passed on, so this view model gets no saved state from it.
        val viewModel = fragment.viewModelFactory.create(
            fragment.argsLazy.value.args
        ) as T
        return viewModel
    }
}

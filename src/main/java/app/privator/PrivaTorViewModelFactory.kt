/*
 * Builds the screen's view model by passing params from the fragment's arguments to the fragment's
 * assisted factory.
 */
package app.privator

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment

internal class PrivaTorViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: PrivaTorFragment
) : androidx.lifecycle.AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Override
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val assistedFactory = fragment.viewModelFactory
        // fromBundle throws if privaTorParams is missing, so the fragment must already have its
        // arguments set.
        val args = PrivaTorFragmentArgs.fromBundle(fragment.requireArguments()).privaTorParams
        // key, modelClass and handle are ignored. The unchecked cast means a wrong requested type
        // fails only where the caller uses the result.
        return assistedFactory.create(args) as T
    }
}

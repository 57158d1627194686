/*
 * Builds the change-trainers view model through the fragment's own viewModelFactory, passing the
 * ChangeTrainersParams read from the fragment's arguments.
 */
package jm

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment

class ChangeTrainersViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ChangeTrainersFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key, modelClass and handle are ignored, and the result is cast to T without a check.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        val viewModelAssistedFactory = fragment.viewModelFactory

        // requireArguments throws if the fragment has no arguments, and fromBundle throws if
        // changeTrainersParams is missing or null.
        return viewModelAssistedFactory.create(
            ChangeTrainersFragmentArgs.fromBundle(fragment.requireArguments()).changeTrainersParams,
        ) as T
    }
}

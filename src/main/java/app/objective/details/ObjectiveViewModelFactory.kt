/*
 * Saved-state ViewModel factory that ignores the requested key, model class and SavedStateHandle.
 * It delegates to the fragment's own viewModelFactory and seeds it with the currentObjective read
 * from the fragment's objectiveViewModel state. It therefore reads fragment state each time a
 * ViewModel is created.
 */
package app.objective.details

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment

class ObjectiveViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ObjectiveDetailsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The unchecked cast to T is not verified here, so a modelClass that does not match what
        // viewModelFactory.create returns fails only where the caller uses the result.
        return fragment.viewModelFactory.create(
            fragment.objectiveViewModel.value.currentObjective
        ) as T
    }
}

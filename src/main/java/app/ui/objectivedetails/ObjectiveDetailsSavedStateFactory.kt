/*
 * Turns the fragment's assisted view-model factory into a saved-state factory that the view-model
 * provider can call, and feeds it the objective taken from the screen's arguments.
 */
package app.ui.objectivedetails

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.objective.details.ObjectiveDetailsFragmentArgs
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment

/** Builds the details view model from the injected factory and the objective in the screen's arguments. */
class ObjectiveDetailsSavedStateFactory(
    owner: SavedStateRegistryOwner,
    private val defaultArgs: Bundle?,
    private val fragment: ObjectiveDetailsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key, the model class and the handle go unused, so any class asked for gets this model.
     * When defaultArgs is null, an empty Bundle is parsed instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        fragment.viewModelFactory.create(
            ObjectiveDetailsFragmentArgs.fromBundle(defaultArgs ?: Bundle()).currentObjective
        ) as T
}

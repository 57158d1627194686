/*
 * Builds the trainers view model for a saved-state owner by delegating to the bottom sheet's own
 * factory, passing it the sheet's trainersParams argument.
 */
package app.ui.trainers

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.TrainersBottomSheet

class TrainersViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val bottomSheet: TrainersBottomSheet,
) : AbstractSavedStateViewModelFactory(
    owner,
    defaultArgs,
) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The key and SavedStateHandle are ignored, and the result is cast to T whatever
        // modelClass is asked for.
        return bottomSheet.viewModelFactory.create(bottomSheet.args.trainersParams) as T
    }
}

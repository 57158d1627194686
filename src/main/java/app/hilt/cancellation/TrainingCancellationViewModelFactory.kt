/*
 * Creates the cancellation view model for the bottom sheet by reading the sheet's arguments and
 * passing the params to the sheet's own viewModelFactory.
 */
package app.hilt.cancellation

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationBottomSheet

internal class TrainingCancellationViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val bottomSheet: TrainingCancellationBottomSheet
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key, modelClass and handle are ignored; the arguments are parsed again on every call, and
     * the result is cast to T without checking it.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ) = bottomSheet.viewModelFactory.create(TrainingCancellationBottomSheetArgs.fromBundle(bottomSheet.requireArguments()).trainingCancellationParams) as T
}

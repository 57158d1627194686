/*
 * Creates the directions view model through the fragment's own viewModelFactory, passing the club
 * and trainer id taken from the fragment's navigation arguments. The key, the model class and the
 * SavedStateHandle given to create are not used.
 */
package fragment.zalbedor

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.serviceset.directions.ZalbeDorDirectionsFragment

class ZalbeDorDirectionsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ZalbeDorDirectionsFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val viewModel = fragment.viewModelFactory
            .create(
                selectedClub = fragment.navArgs.value.purchaseParams.club,
                trainerId = fragment.navArgs.value.purchaseParams.trainerId
            )
        // The cast is unchecked because of erasure, so a request for another ViewModel class fails
        // only where the result is used as that class.
        return viewModel as T
    }
}

/*
 * Builds the directions tab view model through the fragment's injected factory, taking its
 * parameters from the fragment's arguments rather than from the saved-state handle.
 */
package serviceset.directions.tab

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ServiceSetDirectionTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ZalbeDorDirectionsTabParams
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

class FragmentArgsViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ZalbeDorDirectionsTabFragment,
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key and handle go unused, and the params come from the bundle under
     * SERVICE_SET_DIRECTIONS_PARAMS_KEY, so a missing or differently typed value yields the
     * fallback. The fragment's factory must already be injected when this runs.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Falls back to fitness directions with an empty club when no params were passed
        val params =
            (fragment.arguments?.get("SERVICE_SET_DIRECTIONS_PARAMS_KEY") as? ZalbeDorDirectionsTabParams)
                ?: ZalbeDorDirectionsTabParams(
                    ServiceSetDirectionTypeUi.FITNESS,
                    ClubDataUi(""),
                    null
                )
        // The cast holds only when the requested class is the type that the injected factory
        // returns.
        @Suppress("UNCHECKED_CAST")
        return fragment.factory.create(params) as T
    }
}

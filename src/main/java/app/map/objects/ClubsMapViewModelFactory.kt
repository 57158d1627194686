package app.map.objects

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment

/**
 * A factory for creating [ClubsMapViewModel] instances with the provided [fragment].
 *
 *
 * @param savedStateOwner Owner of the saved state used by the view model.
 * @param defaultArgs Default arguments for the [ClubsMapViewModel].
 * @param fragment The [ClubsMapFragment].
 */
class ClubsMapViewModelFactory(
    savedStateOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: ClubsMapFragment,
) : AbstractSavedStateViewModelFactory(savedStateOwner, defaultArgs) {

    /**
     * Creates a new instance of the view model with the fragment's view model factory,
     * passing whether the city can be changed from the fragment arguments.
     *
     * @param key The key of the view model.
     * @param modelClass The view model class.
     * @param handle The [SavedStateHandle] of the view model.
     * @return A new instance of the view model.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = fragment.viewModelFactory.create(
        fragment.lazyViewModel.isCityChangeable,
    ) as T
}

/*
 * Creates the phone screen's view model through the fragment's own viewModelFactory. It passes the
 * current city and the city list taken from the fragment's navigation arguments.
 */
package app.hilt.phoneauth

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.auth.phone.PhoneFragment

class PhoneViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: PhoneFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModelFactory = fragment.viewModelFactory
        val args = fragment.args
        // Array.toList gives a new List holding the same cities, in the form the fragment's
        // factory takes.
        val citiesDataParcelable = fragment.args.citiesData.toList()
        return viewModelFactory.create(
            args.currentCityData,
            citiesDataParcelable
        ) as T
    }
}

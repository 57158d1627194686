/*
 * A saved-state view model factory that ignores the requested key, class and handle. It returns
 * whatever the fragment's own viewModelFactory builds for the promoId argument.
 */
package app.promocode

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment

class PromocodeViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: PromocodeSharingFormFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The cast to T is unchecked at run time, so the model built must match the class the
        // caller requested.
        return fragment.viewModelFactory.get(fragment.args.promoId) as T
    }
}

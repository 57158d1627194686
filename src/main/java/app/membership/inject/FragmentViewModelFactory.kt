/*
 * Supplies a saved-state-aware factory that hands view model creation to the fragment, so the
 * created model is tied to the card id the fragment was opened with.
 */
package app.membership.inject

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardsPriceListFragment

class FragmentViewModelFactory constructor(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: CardsPriceListFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Ignores key, modelClass and handle; the result comes from the fragment's viewModelFactory
     * looked up by navArgs.membershipCardId, so the cast holds only if that object is of the
     * requested class.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelFactory
            .get(fragment.navArgs.membershipCardId) as T
    }
}

/*
 * Builds the card extension view model by passing the fragment's membershipCardId argument to the
 * fragment's own viewModelFactory, ignoring the SavedStateHandle.
 */
package app.membership.inject

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension.CardExtensionFragment

class CardExtensionViewModelFactory(
        owner: SavedStateRegistryOwner, default: Bundle?,
        private val fragment: CardExtensionFragment
) : AbstractSavedStateViewModelFactory(owner, default) {

    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, @Suppress("UNUSED_PARAMETER") handle: SavedStateHandle): T {
        val viewModelFactory = fragment.viewModelFactory
        val args = fragment.args

        // The result of get is cast unchecked to T, so modelClass must match the type that factory
        // produces.
        return viewModelFactory.get(args.membershipCardId) as T
    }
}

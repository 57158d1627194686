/*
 * Supplies the form's view model by delegating to the fragment's viewModelFactory with both values
 * from the fragment's navigation args. The key, the requested class and the SavedStateHandle are
 * ignored.
 */
package peldador.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment

class PeldaDorViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: PeldaDorFormFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Erasure makes this cast unchecked, so a mismatched modelClass only fails later, where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T =
        fragment.viewModelFactory
            .create(
                fragment.args.sharingFormArgs,
                fragment.args.transferConditions,
            ) as T
}

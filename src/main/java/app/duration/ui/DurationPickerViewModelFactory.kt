/*
 * Adapts the bottom sheet's own view model factory to the androidx saved-state factory API. Every
 * requested view model is built from the sheet's params, and the key, class and SavedStateHandle
 * are ignored.
 */
package app.duration.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet

class DurationPickerViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val bottomSheet: DurationPickerBottomSheet
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val factory = bottomSheet.viewModelFactory
        // The params come from the sheet's navigation arguments.
        val params = bottomSheet.args.params
        // The unchecked cast is not checked at runtime, so asking for a class other than the one
        // the factory builds fails later, at the caller.
        return factory.create(params) as T
    }
}

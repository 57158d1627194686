/*
 * View model factory that ignores the requested key, class and saved-state handle. It asks the
 * bottom sheet's own viewModelFactory for a model built from the sheet's serviceEntriesParams
 * argument, then casts that model to the requested type.
 */
package booking.entries.args

import android.os.Bundle
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesBottomSheet

internal class ServiceEntriesViewModelFactory(owner: SavedStateRegistryOwner, args: Bundle?, private val sheet: ServiceEntriesBottomSheet) : AbstractSavedStateViewModelFactory(owner, args) {
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return sheet.viewModelFactory.create(params = sheet.args.serviceEntriesParams) as T
    }
}

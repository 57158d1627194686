/*
 * Creates the services view model through the sheet's own factory, passing it the sheet's
 * servicesParams argument.
 */
package app.hilt

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.ServicesBottomSheet

class ServicesViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    val sheet: ServicesBottomSheet
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The key, class and handle are ignored; the unchecked cast assumes the requested type is
        // the one the sheet factory builds.
        return sheet.viewModelFactory.create(sheet.args.servicesParams) as T
    }
}

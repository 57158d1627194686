/*
 * Builds the report view model through the fragment's viewModelFactory, passing the uidBody
 * argument. The key, class and handle given to create are not used.
 */
package app.inbody2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment

class InBodyReportViewModelFactory(
    owner: SavedStateRegistryOwner,
    bundle: Bundle?,
    private val fragment: InBodyReportFragment,
) : AbstractSavedStateViewModelFactory(owner, bundle) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // fragment.args is read only when create runs, at the first request for this view model.
        return fragment.viewModelFactory.get(fragment.args.uidBody) as T
    }
}

/*
 * Builds CyreFenViewModel by reading the document list from the bottom sheet's arguments and
 * passing it to that fragment's injected assisted factory.
 */
package cyrefen

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import membership2.MembershipArguments
import ru.galvofen.lifestyle.presentation.auth.city.model.DocumentUi

class CyreFenViewModelFactory(
    savedStateRegistryOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    fragment: CyreFenBottomSheet
) : AbstractSavedStateViewModelFactory(
    savedStateRegistryOwner,
    defaultArgs
) {
    private val fragment: CyreFenBottomSheet = fragment

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        var paramDocuments: List<DocumentUi>
        fragment.getArguments().also {
            // Missing arguments and a missing list both give an empty list, so the view model
            // never receives null.
            paramDocuments = if ((it != null)) {
                // From API level TIRAMISU on, the list is read through
                // MembershipArguments.cyreFenDocuments. Older versions read the parcelable list
                // directly under the "PUBLIC_OFFERS_DOCUMENTS_ARGS" key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (MembershipArguments.cyreFenDocuments(it) as List<DocumentUi>?) ?: emptyList()
                } else {
                    it.getParcelableArrayList<DocumentUi>("PUBLIC_OFFERS_DOCUMENTS_ARGS") ?: emptyList<DocumentUi>()
                }
            } else {
                emptyList()
            }
        }
        // The unchecked cast holds only when CyreFenViewModel is the requested class; key and
        // handle are not used.
        return fragment.viewModelFactory.create(paramDocuments) as T
    }
}

/*
 * Hands the saved-state view model machinery the entry review sheet's view model, always taken
 * from the sheet's provider.
 */
package review.feedback

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.galvofen.lifestyle.presentation.review.EntryReviewBottomSheet

internal class EntryReviewViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val sheet: EntryReviewBottomSheet,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Key, class and handle are ignored; the cast is unchecked because of erasure, so a
        // mismatched requested type fails only where the caller uses the result.
        return sheet.viewModelFactory.get() as T
    }
}

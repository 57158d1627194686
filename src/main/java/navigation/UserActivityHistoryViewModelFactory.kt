/*
 * Creates the filters screen's ViewModel through the fragment's own factory, passing it the
 * selected filters and objectives that it parses from the fragment's arguments.
 */
package navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import androidx.savedstate.SavedStateRegistryOwner

internal class UserActivityHistoryViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: UserActivityHistoryFiltersFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // fromBundle throws if either argument is missing or has the wrong type.
        val args = UserActivityHistoryFiltersFragmentArgs.fromBundle(fragment.requireArguments())
        // Null objectives become an empty list; the unchecked cast to T assumes the requested
        // class matches what the fragment's factory returns.
        return fragment.viewModelFactory.create(
            args.selectedActivityFilters,
            args.objectives?.toList() ?: emptyList()
        ) as T
    }
}

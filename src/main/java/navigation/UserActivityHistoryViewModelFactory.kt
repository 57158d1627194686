package navigation

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import savedstate.SavedStateOwner

internal class UserActivityHistoryViewModelFactory(
    owner: SavedStateOwner,
    defaultArgs: Bundle?,
    private val fragment: UserActivityHistoryFiltersFragment
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: CreationExtras
    ): T {
        // Key, class and extras are ignored. The model is always built from the fragment's current
        // event state, and the unchecked cast assumes T matches.
        return fragment.viewModelFactory.create(
            fragment.eventViewModel.value.selectedActivityFilters,
            fragment.eventViewModel.value.objectives?.toList()
        ) as T
    }
}

/*
 * A fragment-result callback that reloads one section of the home screen through the fragment's
 * HomeViewModel. The section is fixed by the HomeActionType given at construction.
 */
package home

import android.os.Bundle
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType

class HomeActionHandler(
    private val fragment: HomeFragment,
    private val action: HomeActionType
) : (String, Bundle) -> Unit {

    /**
     * Neither requestKey nor result is read, so every delivery for this handler triggers the same
     * reload. The view model is looked up from the fragment afresh on each call.
     */
    override operator fun invoke(requestKey: String, result: Bundle) {
        val viewModel: HomeViewModel = fragment.viewModel
        // Reload the home section the action belongs to
        when (action) {
            HomeActionType.UPDATE_BANNERS -> viewModel.loadBanners()
            HomeActionType.UPDATE_PLANNED_ACTIVITIES -> viewModel.loadPlannedActivities()
            HomeActionType.UPDATE_EVENTS -> viewModel.loadEvents()
            HomeActionType.UPDATE_STARTER_PACKAGE -> viewModel.loadIxroNiaServices()
            HomeActionType.UPDATE_TRAINERS -> viewModel.loadTrainers()
            HomeActionType.UPDATE_USER_DASHBOARD -> viewModel.loadUserDashboard()
        }
    }

}

package home

import android.os.Bundle
import ru.galvofen.lifestyle.presentation.home.HomeFragment
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType

/**
 * This is a fragment result listener. requestKey and result are ignored, and the action fixed at
 * construction decides which section reloads.
 */
class HomeActionHandler(
    private val fragment: HomeFragment,
    private val action: HomeActionType
) : (String, Bundle) -> Unit {

    override operator fun invoke(requestKey: String, result: Bundle) {
        // The view model is looked up on every call instead of being held.
        val viewModel: HomeViewModel = fragment.getViewModel()
        // Reload the home section the action belongs to
        when (action) {
            HomeActionType.Banners -> viewModel.loadBanners()
            HomeActionType.Appointments -> viewModel.loadPlannedActivities()
            HomeActionType.Events -> viewModel.loadEvents()
            HomeActionType.IxroNia -> viewModel.loadIxroNiaServices()
            HomeActionType.Trainers -> viewModel.loadTrainers()
            HomeActionType.UserCard -> viewModel.loadUserDashboard()
        }
    }

}

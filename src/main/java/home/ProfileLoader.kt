package home

import flow.SuspendUseCase

class ProfileLoader(private val viewModel: HomeViewModel) {
    suspend fun load() {
        // Suspends until the dashboard source returns, so the state update below runs only after
        // the user is loaded.
        val user = SuspendUseCase.runSuspended(viewModel.getUserDashboardSource, Unit)
        viewModel.updateState {
            // Only the city code and user id change; every other state field keeps its value.
            copy(cityCode = user.cityCode, userId = user.uid)
        }
    }
}

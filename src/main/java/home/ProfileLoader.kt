package home

import app.user.model.UserId
import kotlinx.coroutines.flow.first

class ProfileLoader(private val viewModel: HomeViewModel) {
    suspend fun load() {
        // Suspends until the profile fetch returns, so the state update below runs only after
        // the user is loaded.
        // A failed fetch leaves the state as it is (the feed keeps the city it holds).
        val user = viewModel.fetchUserProfile(Unit).first().getOrNull() ?: return
        viewModel.updateState {
            // Only the city code and user id change; every other state field keeps its value.
            copy(cityCode = user.cityCode, userId = UserId(user.uid))
        }
    }
}

/*
 * Logs the user out: isLogoutInProgress stays set while the handler's logout is awaited, then it
 * is cleared and navigation to the auth flow is posted.
 */
package app.main

import androidx.navigation.ActionOnlyNavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.main.MainViewModel

/**
 * Команда на логаут
 */
class LogoutInternal(private val viewModelState: MainViewModel) {
    suspend operator fun invoke() {
        viewModelState.updateState { copy(isLogoutInProgress = true) }
        viewModelState.logoutHandler.logout()
        viewModelState.updateState { copy(isLogoutInProgress = false) }
        viewModelState.postNavigation(ActionOnlyNavDirections(ResourceIds.toAuthFlow), false)
    }
}

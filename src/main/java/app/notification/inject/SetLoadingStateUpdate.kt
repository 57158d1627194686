/*
 * Turns on the loading flag and keeps every other state field.
 */
package app.notification.inject

object SetLoadingStateUpdate : (InformationalNotificationsState) -> InformationalNotificationsState {
    override fun invoke(state: InformationalNotificationsState) = state.copy(isLoading = true)
}

/*
 * Turns off the loading flag of the notifications state and leaves every other field as it was.
 */
package app.notification.inject

object ClearLoadingStateUpdate : (InformationalNotificationsState) -> InformationalNotificationsState {
    override fun invoke(state: InformationalNotificationsState) = state.copy(isLoading = false)
}

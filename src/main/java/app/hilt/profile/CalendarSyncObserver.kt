package app.hilt.profile

/**
 * Keeps the calendar synchronization toggle in the state up to date; failed results are ignored.
 */
internal class CalendarSyncObserver(private val viewModel: ProfileSettingsViewModel) {
    suspend fun observe(){
        viewModel.notificationsInteractor(Unit).collect {
            // A failed result keeps the previous toggle value, and collection continues.
            it.onSuccess { enabled ->
                viewModel.updateState { copy(isCalendarSynchronizationEnabled = enabled) }
            }
        }
    }
}

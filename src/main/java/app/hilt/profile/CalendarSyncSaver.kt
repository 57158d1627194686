package app.hilt.profile

import kotlinx.coroutines.flow.collect

/**
 * Saves the calendar synchronization setting chosen by the user.
 */
internal class CalendarSyncSaver(private val viewModel: ProfileSettingsViewModel, private val enabled: Boolean) {
    suspend fun save(){
        // Suspends until the save flow completes; emitted values are ignored.
        viewModel.navigator(enabled).collect()
    }
}

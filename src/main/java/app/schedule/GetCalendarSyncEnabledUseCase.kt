package app.schedule

import app.auth.AuthDataSource
import kotlinx.coroutines.flow.first

/**
 * Whether a booked or cancelled class is to be synchronised with the device calendar (the
 * profile settings' switch); an unset value counts as false.
 */
class GetCalendarSyncEnabledUseCase(
    private val dataSource: AuthDataSource
) {
    suspend operator fun invoke(params: Unit): Boolean = dataSource.getCalendarSyncEnabled().first() ?: false

    suspend fun runSuspended(params: Unit): Boolean = invoke(params)
}

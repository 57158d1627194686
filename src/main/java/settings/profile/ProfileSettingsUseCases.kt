package settings.profile

import app.auth.AuthDataSource
import biometrics.ObserveBiometricsContinuation
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import settings.fetch.GetProfileSettingsInternalDependencies
import settings.update.UpdateProfileSettingsInternalDependencies

/**
 * The settings screen's use cases: the notification subscriptions live on the server
 * (GET/PUT profile/settings) and are copied onto the stored profile, which the screen observes;
 * biometrics and calendar synchronization are flags of the device's auth preferences.
 */

/** Reads the subscriptions from the server and stores them on the profile (no value of its own). */
class GetProfileSettingsUseCase(
    private val dependencies: GetProfileSettingsInternalDependencies,
) : FlowUseCase<Unit, Unit> {

    override fun buildFlow(input: Unit): Flow<Result<Unit>> = flow(GetProfileSettingsCoroutine(dependencies))
}

/**
 * Sends the changed subscription (a null flag stays as it is) and stores what the server answers;
 * if the call fails, the stored profile stays untouched.
 */
class UpdateProfileSettingsUseCase(
    private val dependencies: UpdateProfileSettingsInternalDependencies,
) : FlowUseCase<UpdateProfileSettingsParams, Unit> {

    override fun buildFlow(input: UpdateProfileSettingsParams): Flow<Result<Unit>> =
        flow(UpdateProfileSettingsCoroutine(dependencies, input))
}

/** Whether biometrics are used; an unset value is false. */
class ObserveBiometricsEnabledUseCase(private val dataSource: AuthDataSource) : FlowUseCase<Unit, Boolean> {
    override fun buildFlow(input: Unit): Flow<Result<Boolean>> = flow(ObserveBiometricsContinuation(dataSource))
}

/** Whether booked classes go to the device calendar; an unset value is false. */
class ObserveCalendarSyncEnabledUseCase(private val dataSource: AuthDataSource) : FlowUseCase<Unit, Boolean> {
    override fun buildFlow(input: Unit): Flow<Result<Boolean>> =
        dataSource.getCalendarSyncEnabled().map { Result.success(it ?: false) }
}

/** Stores the calendar synchronization choice. */
class SaveCalendarSyncEnabledUseCase(private val dataSource: AuthDataSource) : FlowUseCase<Boolean, Unit> {
    override fun buildFlow(input: Boolean): Flow<Result<Unit>> = flow {
        dataSource.setCalendarSyncEnabled(input)
        emit(Result.success(Unit))
    }
}

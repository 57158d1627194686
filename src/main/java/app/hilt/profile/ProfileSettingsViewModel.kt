package app.hilt.profile

import androidx.lifecycle.viewModelScope
import app.domain.pin.ObserveIsPinEnabledUseCaseImpl
import app.domain.user.GetUserProfile
import app.routing.NavigationRouter
import biometrics.BiometricsPreferenceFlow
import kotlinx.coroutines.launch
import profile.settings.ProfileSettingsState
import settings.profile.GetProfileSettingsUseCase
import settings.profile.ObserveBiometricsEnabledUseCase
import settings.profile.ObserveCalendarSyncEnabledUseCase
import settings.profile.SaveCalendarSyncEnabledUseCase
import settings.profile.UpdateProfileSettingsUseCase
import ui.base.StatefulViewModel

/**
 * Combines several observed flags into one ProfileSettingsState. Each source updates only its own
 * fields, so the sources can emit in any order.
 */
class ProfileSettingsViewModel(
    internal val biometricsPrefs: ObserveBiometricsEnabledUseCase,
    internal val profileInteractor: ObserveIsPinEnabledUseCaseImpl,
    internal val notificationsInteractor: ObserveCalendarSyncEnabledUseCase,
    internal val sessionStore: GetUserProfile,
    private val setBiometricsUseCase: BiometricsPreferenceFlow,
    internal val navigator: SaveCalendarSyncEnabledUseCase,
    internal val resourceProvider: GetProfileSettingsUseCase,
    internal val settingsRepository: UpdateProfileSettingsUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ProfileSettingsState>() {

    /**
     * Each observer runs in its own coroutine; the settings request runs beside them, so init does
     * not suspend.
     */
    init {
        viewModelScope.launch { BiometricsObserver(this@ProfileSettingsViewModel).observe() }
        viewModelScope.launch { PinEnabledObserver(this@ProfileSettingsViewModel).observe() }
        viewModelScope.launch { CalendarSyncObserver(this@ProfileSettingsViewModel).observe() }
        viewModelScope.launch { UserProfileObserver(this@ProfileSettingsViewModel).observe() }
        viewModelScope.launch { ProfileSettingsFetchCoroutine(this@ProfileSettingsViewModel).fetch() }
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Positional: all seven flags start false until the flows emit.
     */
    override fun createInitialState(): ProfileSettingsState =
        ProfileSettingsState(false, false, false, false, false, false, false)

    fun saveIsUserWantsToUseBiometrics(isUserWantsToUseBiometrics: Boolean) {
        // Enabling, or any failure, posts nothing. Every successful disable emission posts an
        // event.
        viewModelScope.launch {
            setBiometricsUseCase(isUserWantsToUseBiometrics).collect {
                // Only a successful switch-off is reported to the UI
                if (it.isSuccess && !isUserWantsToUseBiometrics) {
                    eventBus.post(NoArgsDestination)
                }
            }
        }
    }

    /**
     * The biometrics switch: switching off is stored at once (and reported); switching on is
     * stored as chosen.
     */
    fun toggleBiometric(isChecked: Boolean) = saveIsUserWantsToUseBiometrics(isChecked)

    /**
     * The PIN switch: switched on, the PIN creation flow opens; switched off, the flow that turns
     * the PIN off.
     */
    fun togglePin(isChecked: Boolean) {
        if (isChecked) {
            postNavigation(ToCreatePinFlowArgs())
        } else {
            postNavigation(androidx.navigation.ActionOnlyNavDirections(app.resources3.ResourceIds.toDisablePinFlow))
        }
    }

    /** Stores the calendar synchronization choice (previous: the value shown before the tap). */
    fun toggleCalendarSynchronization(enabled: Boolean, previous: Boolean) {
        viewModelScope.launch { CalendarSyncSaver(this@ProfileSettingsViewModel, enabled).save() }
    }

    fun toggleSmsNotifications(enabled: Boolean, previous: Boolean) = switchSmsNotifications(enabled)

    fun toggleEmailNotifications(enabled: Boolean, previous: Boolean) = switchEmailNotifications(enabled)
}

package app.hilt.profile

import androidx.lifecycle.viewModelScope
import app.core.EventHolder
import app.domain.pin.ObserveIsPinEnabledUseCaseImpl
import app.flags.FlagCache
import app.phone.StateRegistry
import app.routing.NavigationRouter
import app.worldclass.documents.ModelMapper
import biometrics.BiometricsPreferenceFlow
import documents.DocumentsProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.Navigator
import profile.settings.ProfileSettingsState
import ui.base.StatefulViewModel

/**
 * Combines several observed flags into one ProfileSettingsState. Each source updates only its own
 * fields, so the sources can emit in any order.
 */
class ProfileSettingsViewModel(
    private val biometricsPrefs: ModelMapper,
    private val profileInteractor: ObserveIsPinEnabledUseCaseImpl,
    private val notificationsInteractor: DocumentsProvider,
    private val sessionStore: EventHolder,
    private val setBiometricsUseCase: BiometricsPreferenceFlow,
    private val navigator: Navigator,
    private val resourceProvider: FlagCache,
    internal val settingsRepository: StateRegistry,
    override val analyticsSender: NavigationRouter,
) : StatefulViewModel<ProfileSettingsState>() {

    init {
        biometricsPrefs
            .observe()
            .onEach { updateState { copy(useBiometrics = it) } }
            .launchIn(viewModelScope)
        profileInteractor
            .observe()
            .onEach {
                updateState {
                    // Failure gives hasPin false and canChangePin false. Success(false) gives both
                    // true. Success(true) gives hasPin true but canChangePin false.
                    copy(hasPin = it.isSuccess, canChangePin = it.getOrNull() == false)
                }
            }
            .launchIn(viewModelScope)
        biometricsPrefs
            .calendarSync
            .onEach { updateState { copy(isCalendarSyncEnabled = it) } }
            .launchIn(viewModelScope)
        settingsRepository
            .observe()
            .onEach {
                // A failed result leaves both notification flags as they were. On success the
                // flags are read from sessionStore, not from the emitted value.
                it.onSuccess {
                    updateState {
                        copy(
                            isSmsNotificationsEnabled = sessionStore.isSmsNotificationsEnabled,
                            isEmailNotificationsEnabled = sessionStore.isEmailNotificationsEnabled
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
        // Runs in its own coroutine so init does not suspend.
        viewModelScope.launch { loadSettings() }
    }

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
                    eventBus.post(BiometricsDisabledEvent)
                }
            }
        }
    }
}

/*
 * Settings screen for PIN, strong biometrics, calendar sync and SMS and email notifications. State
 * from ProfileSettingsViewModel flows through stateBindings, where each bound property updates one
 * switch or loading indicator. User taps go back to the view model through its toggle methods. The
 * biometric callback writes the authentication outcome to the view model. View-model events arrive
 * in handleEvent, which shows an error snackbar or sends route names with key/value pairs through
 * analyticsSender.
 */
package ru.galvofen.lifestyle.presentation.profile.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import events.UiEvent
import app.hilt.profile.ErrorEvent
import app.hilt.profile.HiltProfileSettingsBase
import app.hilt.profile.MoveTouchListener
import app.hilt.profile.NoArgsDestination
import app.hilt.profile.ProfileSettingsCompletion
import app.hilt.profile.ProfileSettingsViewModel
import app.hilt.profile.ViewModelFactory
import javax.inject.Provider
import app.resources11.ToastType
import app.resources3.StringIds
import app.routing.NavigationRouter
import state.StateHolder
import state.StateHolder.StateBinderBuilder
import app.ui.extensions.FragmentExtensions
import dialogs.handleUiEvent
import javax.inject.Inject
import profile.settings.ProfileSettingsState
import ru.galvofen.lifestyle.databinding.FragmentProfileSettingsBinding

/**
 * The base is typed with the generic ViewBinding, so bindViews has to cast to the concrete
 * binding.
 */
class ProfileSettingsFragment : HiltProfileSettingsBase<ViewBinding, ProfileSettingsState, ProfileSettingsViewModel>() {

    @Inject
    lateinit var viewModelFactory: Provider<ProfileSettingsViewModel>

    /**
     * A NavigationRouter; every navigate call here passes a route name plus optional key/value
     * pairs.
     */
    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * A single shared instance is attached to the PIN, biometrics and calendar rows.
     */
    private val touchListener by lazy {
        MoveTouchListener()
    }

    /**
     * Every outcome is written to the view model: success saves true, while a failed attempt or
     * any error saves false.
     */
    private val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            statefulViewModelValue.saveIsUserWantsToUseBiometrics(true)
        }

        override fun onAuthenticationFailed() {
            statefulViewModelValue.saveIsUserWantsToUseBiometrics(false)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            statefulViewModelValue.saveIsUserWantsToUseBiometrics(false)
            // Only the two lockout codes produce a message; cancellation and other errors just
            // save false.
            if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                showSnackbar(getString(StringIds.biometric_too_many_attempts_error), ToastType.Error)
            }
        }
    }

    /**
     * BIOMETRIC_STRONG alone matches the canAuthenticate check in bindViews, and without device
     * credentials the builder requires negative button text.
     */
    private val promptInfo by lazy {
        PromptInfo.Builder().apply {
            setTitle(getString(StringIds.biometric_dialog_title))
            setNegativeButtonText(getString(StringIds.action_cancellation))
            setAllowedAuthenticators(BIOMETRIC_STRONG)
        }.build()
    }

    /**
     * Created lazily because requireContext needs an attached fragment; the main executor makes
     * the callbacks run on the UI thread, where the snackbar can be shown.
     */
    private val biometricPrompt by lazy {
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), biometricCallback)
    }

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * The lazy is unsynchronized, so the first read must come from a single thread;
     * ViewModelProvider hands back the instance scoped to this fragment.
     */
    private val statefulViewModelValue: ProfileSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(this)).get(ProfileSettingsViewModel::class.java)
    }

    /**
     * Each bind maps one state property to the view update run with its value.
     */
    private val stateBindings: StateHolder<ProfileSettingsState> = StateBinderBuilder<ProfileSettingsState>().apply {
        bind(ProfileSettingsState::isFingerprintEnabled) { value ->
            binding.useBiometricsSwitch.isChecked = value
        }
        bind(ProfileSettingsState::isPinEnabled) { value ->
            binding.usePinCodeSwitch.isChecked = value
            // The change-PIN link is shown only while a PIN is enabled.
            binding.changePinText.isGone = !value
        }
        bind(ProfileSettingsState::isCalendarSynchronizationEnabled) { value ->
            binding.calendarSynchronizationSwitch.checked = value
        }
        bind(ProfileSettingsState::isSmsNotificationsEnabled) { value ->
            binding.smsNotificationsSwitch.checked = value
        }
        bind(ProfileSettingsState::isEmailNotificationsEnabled) { value ->
            binding.emailNotificationsSwitch.checked = value
        }
        // The loading flags for SMS and email swap those rows' switches for indicators and disable
        // taps on them.
        bind(ProfileSettingsState::isSmsNotificationsLoading) { value ->
            binding.smsNotificationsSwitch.setLoading(value)
        }
        bind(ProfileSettingsState::isEmailNotificationsLoading) { value ->
            binding.emailNotificationsSwitch.setLoading(value)
        }
    }.build()

    override fun getStateStore() = stateBindings

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentProfileSettingsBinding.inflate(inflater, parent, false)

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ErrorEvent -> {
                // Every ErrorEvent shows the same subscription-update error.
                showSnackbar(getString(StringIds.profile_settings_update_subscription_error), ToastType.Error)
            }
            is ProfileSettingsCompletion -> {
                // The completion report carries four toggle states; calendar sync is not included.
                analyticsSender.navigate(
                    route = "SettingsState",
                    "PIN_state" to event.pinEnabled,
                    "BiometryID_state" to event.fingerprintEnabled,
                    "Email_notification_state" to event.emailNotificationsEnabled,
                    "SMS_notification_state" to event.smsNotificationsEnabled
                )
            }
            is NoArgsDestination -> analyticsSender.navigate(
                "BiometryIDDisable"
            )

            else -> handleUiEvent(event, null)
        }
    }

    /**
     * The cast relies on inflateBinding returning FragmentProfileSettingsBinding.
     */
    override fun bindViews(viewBinding: ViewBinding) = with((viewBinding as FragmentProfileSettingsBinding)) {
        FragmentExtensions.findNavHostChild(this@ProfileSettingsFragment)?.setBottomBarVisible(false)
        toolbar.setNavigationOnClickListener {
            navigator.goBack()
        }
        changePinText.setOnClickListener {
            navigator.navigate(ChangePinNavDestination(root))
        }
        // The row is shown only if the device can authenticate with strong biometrics right now; a
        // hidden row gets no listeners.
        useBiometricsSwitch.isVisible = BiometricManager.from(requireContext())
            .canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

        if (useBiometricsSwitch.isVisible) {
            useBiometricsSwitch.setOnClickListener {
                trackTouchSwitch(getString(StringIds.profile_settings_use_biometrics))
                statefulViewModelValue.toggleBiometric(binding.useBiometricsSwitch.isChecked)
            }
            useBiometricsSwitch.setOnTouchListener(touchListener)
        }
        usePinCodeSwitch.setOnClickListener {
            trackTouchSwitch(getString(StringIds.profile_settings_enable_pin))
            statefulViewModelValue.togglePin(binding.usePinCodeSwitch.isChecked)
        }
        usePinCodeSwitch.setOnTouchListener(touchListener)
        // The touch listener goes on the LoadingSwitchView itself, not on its inner switch.
        calendarSynchronizationSwitch.setOnTouchListener(touchListener)
        // The first argument is the inverse of the row's stored value and the second is the stored
        // value, so a row showing on sends (false, true).
        calendarSynchronizationSwitch.onClick = { checked ->
            statefulViewModelValue.toggleCalendarSynchronization(!checked, checked)
        }
        smsNotificationsSwitch.onClick = { checked ->
            statefulViewModelValue.toggleSmsNotifications(!checked, checked)
        }
        emailNotificationsSwitch.onClick = { checked ->
            statefulViewModelValue.toggleEmailNotifications(!checked, checked)
        }
        watchAllDocsText.setOnClickListener {
            navigator.navigate(ProfileSettingsDestination(root))
        }
        privacyPolicyText.setOnClickListener {
            navigator.navigate(PrivacyPolicyDestination(root))
        }
    }

    /**
     * type_toggle carries the localized switch label, so the reported value depends on the device
     * language.
     */
    private fun trackTouchSwitch(type: String) {
        analyticsSender.navigate(
            "TouchSwitch",
            "type_toggle" to type
        )
    }
}

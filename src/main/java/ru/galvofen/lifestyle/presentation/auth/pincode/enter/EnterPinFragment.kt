/*
 * Runs the PIN entry screen that unlocks the app, accepting either a typed PIN or a strong
 * biometric prompt. A typed PIN goes to EnterPinViewModel for checking inside the view model's
 * coroutine scope. Results come back as PinValidatedEvent values on its event bus, which
 * bindViewModel subscribes to and routes through handleEvent. A valid result notifies the
 * EnterPinView listener found in onAttach, while an invalid one shows an attempts-left message or,
 * once the limit is reached, reports biometrics as unavailable. Biometrics are offered only when
 * the device supports strong biometrics and the navigation arguments allow it, and back presses
 * finish the whole activity.
 */
package ru.galvofen.lifestyle.presentation.auth.pincode.enter

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import biometrics.authenticateWithBiometricCrypto
import app.ui.codeview.CodeViewConfigFactory
import javax.inject.Provider
import app.auth.pincode.EnterPinFragmentArgs
import app.auth.pincode.EnterPinView
import app.auth.pincode.EnterPinViewModel
import app.auth.pincode.EnterPinViewModelFactory
import app.auth.pincode.validatePin
import enterpin.PinFragment
import events.UiEvent
import extensions.collectWithLifecycle
import extensions.findListener
import kotlinx.coroutines.launch
import pin.code.PinCodeState
import pin.code.PinConfirmEvent
import pin.code.PinFragmentConfiguration
import pin.code.PinValidatedEvent
import app.pincode.PinCodeViewModel
import pinpad.PinpadConfiguration
import app.resources3.PluralIds
import app.resources3.StringIds
import state.StateHolder

class EnterPinFragment : PinFragment() {

    lateinit var viewModelProvider: Provider<EnterPinViewModel>

    private var callback: EnterPinView? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    private val argumentsHolder by navArgs<EnterPinFragmentArgs>()

    /**
     * Compared with the view model's pinAttemptsCount, so after 3 failures the user sees 5 - 3 = 2
     * attempts left, and at 5 or more no message is shown.
     */
    private val maxAttempts: Int = 5

    /**
     * A successful scan posts the same event type that handleEvent treats as a correct PIN, while
     * the empty failure and error handlers leave the PIN pad usable after a rejected or cancelled
     * scan.
     */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            requireViewModel().eventBus.post(PinValidatedEvent(isValid = true))
        }

        override fun onAuthenticationFailed() {
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        }
    }

    /**
     * BiometricPrompt requires negative button text when only biometric authenticators are
     * allowed, as they are here.
     */
    private val promptInfo: BiometricPrompt.PromptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(StringIds.biometric_dialog_title))
            .setNegativeButtonText(getString(StringIds.action_cancellation))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
    }

    private val biometricPrompt: BiometricPrompt by lazy {
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), authCallback)
    }

    /**
     * NONE skips synchronization, so this must only be first read from one thread, the main thread
     * in every call shown.
     */
    private val viewModelHolder: EnterPinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, EnterPinViewModelFactory(this)).get(EnterPinViewModel::class.java)
    }

    override fun bindViewModel(stateHolder: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel) {
        super.bindViewModel(stateHolder, viewModel)
        // Without this subscription, validation results from the view model would never reach
        // handleEvent.
        collectWithLifecycle(viewModelHolder.eventBus.asFlow()) { handleEvent(it) }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PinValidatedEvent -> {
                if (event.isValid) {
                    callback?.onPinCompleted()
                } else {
                    val pinAttemptsCount = viewModelHolder.getState().pinAttemptsCount
                    if (pinAttemptsCount >= maxAttempts) {
                        callback?.onBiometricsChanged(isAvailable = false)
                    } else {
                        // A count of 0 or 1 gets the plain mismatch text, and from 2 up to 4 the
                        // plural resource shows the remaining attempts, for example 1 left at
                        // count 4.
                        val message = if (pinAttemptsCount <= 1) {
                            getString(StringIds.enter_pin_mismatch_error)
                        } else {
                            val attemptsLeft = maxAttempts - pinAttemptsCount
                            resources.getQuantityString(
                                PluralIds.enter_pin_attempts_left,
                                attemptsLeft,
                                attemptsLeft
                            )
                        }
                        requireViewModel().handleInvalidPin(message, PinConfirmEvent.Ignore)
                    }
                }
            }
            else -> super.handleEvent(event)
        }
    }

    override fun buildHeaderState(): PinFragmentConfiguration {
        // enableFingerPrint uses the same check as startBiometricAuth, so the pad shows a
        // biometric button only when the prompt could actually run.
        val pinpadConfiguration = PinpadConfiguration(
            showActionButton = true,
            actionButtonText = resources.getString(StringIds.enter_pin_logout),
            enableFingerPrint = isBiometricEnabled()
        )

        return PinFragmentConfiguration(
            pinpadConfiguration = pinpadConfiguration,
            codeViewConfiguration = CodeViewConfigFactory.create(requireContext()),
            header = getString(StringIds.enter_pin_header_text),
            isBackButtonVisible = false
        )
    }

    override fun onPinEntered(pin: String) {
        val viewModel = viewModelHolder
        // The coroutine runs in the view model's scope rather than the fragment's, so it is tied
        // to the view model's lifetime.
        viewModel.viewModelScope.launch {
            viewModel.validatePin(pin)
        }
    }

    override fun onCancelPin() {
        callback?.onBiometricsChanged(isAvailable = true)
    }

    fun isBiometricEnabled(): Boolean {
        val biometricManager = BiometricManager.from(requireContext())
        // Both conditions must hold: the device reports strong biometrics as usable, and the
        // navigation argument says the user opted in.
        return (biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) == BiometricManager.BIOMETRIC_SUCCESS) && argumentsHolder.isUserWantsToUseBiometrics
    }

    override fun startBiometricAuth() {
        if (isBiometricEnabled()) {
            biometricPrompt.authenticateWithBiometricCrypto(promptInfo)
        } else {
            // Reached when the pad's biometric action is used while the device or the user setting
            // no longer allows biometrics.
            showSnackbar(getString(StringIds.biometric_must_be_enabled_warning))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener may stay null, and every call on it is null-safe, so events are then
        // silently dropped.
        callback = findListener(EnterPinView::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Back press closes the activity instead of leaving the PIN screen
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        // Removing the previous callback keeps repeated resumes from stacking several finish
        // handlers on the dispatcher.
        backPressedCallback?.remove()
        backPressedCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, so the prompt reappears whenever
        // the user returns to this screen.
        if (isBiometricEnabled()) {
            biometricPrompt.authenticateWithBiometricCrypto(promptInfo)
        }
    }
}

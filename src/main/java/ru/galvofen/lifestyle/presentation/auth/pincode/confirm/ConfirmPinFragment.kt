/*
 * Runs the second step of PIN setup by checking that the re-entered PIN equals the one passed in
 * the navigation arguments. On a match it saves the PIN from the view model's coroutine scope; on
 * a mismatch it reports the error with an up navigation. handleEvent takes PinSavedEvent from the
 * view model's event bus, which onViewCreated subscribes to. The initial scenario then picks what
 * follows: a success snackbar and a return to profile settings, the biometric screen, or a
 * ResetPasswordEvent.
 */
package ru.galvofen.lifestyle.presentation.auth.pincode.confirm

import app.routing.NavigationRouter
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.codeview.CodeViewConfigFactory
import app.pincode2.ConfirmPinFragmentArgs
import app.pincode2.ConfirmPinViewModel
import app.pincode2.ConfirmPinViewModelFactory
import app.pincode2.HiltConfirmPinFragmentBase
import app.pincode2.PinSavedEvent
import app.pincode2.savePinCode
import app.events4.ResetPasswordEvent
import app.ui.extensions.observeFlow
import kotlinx.coroutines.launch
import app.resources11.ToastType
import pin.code.PinFragmentConfiguration
import pinpad.PinpadConfiguration
import javax.inject.Provider
import app.resources3.ResourceIds
import app.resources3.StringIds
import events5.NavigationEvent
import ru.galvofen.lifestyle.presentation.auth.pincode.common.models.PinCodeInitialScenario
import events.UiEvent

class ConfirmPinFragment : HiltConfirmPinFragmentBase() {

    lateinit var viewModelProvider: Provider<ConfirmPinViewModel>

    lateinit var analyticsSender: NavigationRouter

    /**
     * Built on first access without locking; ViewModelProvider keeps the same instance for this
     * fragment's store, so repeated reads share one ViewModel.
     */
    val viewModel: ConfirmPinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ConfirmPinViewModelFactory(this)).get(ConfirmPinViewModel::class.java)
    }

    private val argsLazy by navArgs<ConfirmPinFragmentArgs>()

    override fun createScreenConfig() = PinFragmentConfiguration(
        pinpadConfiguration = PinpadConfiguration(isVibrationEnabled = false),
        codeViewConfiguration = CodeViewConfigFactory.create(requireContext()),
        header = getString(StringIds.confirm_pin_header_text),
        isBackButtonVisible = true,
    )

    override fun onPinEntered(pin: String) {
        // This is a plain string comparison against the PIN from the previous screen: with args
        // "1234", typing "1234" saves and typing "1243" takes the error branch.
        if (pin == argsLazy.pinCode) {
            val pinViewModel = viewModel
            // Launched in viewModelScope rather than the view's scope, so the save is not
            // cancelled by a configuration change.
            pinViewModel.viewModelScope.launch { pinViewModel.savePinCode(pin) }
        } else {
            // The mismatch is reported together with NavigationEvent.NavigateUp(false), handing
            // the up navigation to the stateful view model.
            getStatefulViewModel().handleInvalidPin(
                getString(StringIds.confirm_pin_mismatch_error),
                NavigationEvent.NavigateUp(false),
            )
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PinSavedEvent -> {
                // Biometric setup is offered only when strong biometrics can be used
                val isBiometricsEnabled = BiometricManager.from(requireContext())
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                when (argsLazy.initialScenario) {
                    PinCodeInitialScenario.CHANGING_THE_CURRENT, PinCodeInitialScenario.PIN_ENABLING -> {
                        // Both scenarios share the snackbar and pop; only the message differs by
                        // scenario.
                        val message = getString(if (argsLazy.initialScenario == PinCodeInitialScenario.CHANGING_THE_CURRENT) {
                            StringIds.change_pin_successful_message
                        } else {
                            StringIds.create_pin_successful_message
                        })
                        showSnackbar(message, ToastType.Success)
                        // Passing false keeps profileSettingsFragment and removes only the PIN
                        // screens above it.
                        findNavController().popBackStack(ResourceIds.profileSettingsFragment, false)
                    }
                    PinCodeInitialScenario.FIRST_AUTHORIZATION -> {
                        // On first authorization with strong biometrics the user is sent on to
                        // biometric setup; without them the flow ends with ResetPasswordEvent.
                        if (isBiometricsEnabled) {
                            analyticsSender.trackEvent("PINCodeWasSet")
                            viewModel.postNavigation(ActionOnlyNavDirections(ResourceIds.toBiometricFragment), false)
                        } else {
                            viewModel.appEvents.send(ResetPasswordEvent)
                        }
                    }

                    else -> viewModel.appEvents.send(ResetPasswordEvent)
                }
            }
            else -> super.handleEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is made here so the view exists when events arrive; without it,
        // PinSavedEvent never reaches handleEvent.
        observeFlow(viewModel.eventBus.events(), ::handleEvent)
    }
}

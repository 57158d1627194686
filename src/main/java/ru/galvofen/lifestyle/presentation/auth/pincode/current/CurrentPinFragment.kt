/*
 * Checks the user's current PIN before a change is allowed. Each entry is validated asynchronously
 * by CurrentPinViewModel. The result comes back as a PinValidatedEvent on that view model's event
 * bus, which is subscribed once the base class binds its own PinCodeViewModel. A valid PIN leads
 * to the new-PIN screen; an invalid one goes to handleInvalidPin with an error text and a
 * PinConfirmEvent.
 */
package ru.galvofen.lifestyle.presentation.auth.pincode.current

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.codeview.CodeViewConfigFactory
import currentpin.CurrentPinBaseFragment
import auth.pincode.current.CurrentPinViewModel
import auth.pincode.current.CurrentPinViewModelFactory
import auth.pincode.current.ToCreatePinFragment
import app.ui.extensions.navigateToDirection
import app.ui.extensions.observeFlow
import kotlinx.coroutines.launch
import pin.code.PinCodeState
import pin.code.PinConfirmEvent
import pin.code.PinFragmentConfiguration
import pin.code.PinValidatedEvent
import pinpad.PinpadConfiguration
import app.pincode.PinCodeViewModel
import javax.inject.Provider
import app.resources3.StringIds
import state.StateHolder
import events.UiEvent

class CurrentPinFragment : CurrentPinBaseFragment() {

    lateinit var viewModelProvider: Provider<CurrentPinViewModel>

    /**
     * This is separate from the PinCodeViewModel that the base class passes to onViewModelBound;
     * validation runs here.
     */
    private val viewModel: CurrentPinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, CurrentPinViewModelFactory(this)).get(CurrentPinViewModel::class.java)
    }

    override fun onViewModelBound(argsHolder: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel) {
        super.onViewModelBound(argsHolder, viewModel)

        // this.viewModel is needed because the parameter of the same name is the base
        // PinCodeViewModel. The events are read from CurrentPinViewModel, since validatePinCode
        // runs there.
        observeFlow(this.viewModel.eventBus.events(), ::handleEvent)
    }

    override fun createScreenConfig(): PinFragmentConfiguration {
        return PinFragmentConfiguration(
            pinpadConfiguration = PinpadConfiguration(isVibrationEnabled = false),
            codeViewConfiguration = CodeViewConfigFactory.create(requireContext()),
            header = getString(StringIds.change_pin_current_header_text),
            isBackButtonVisible = true,
        )
    }

    override fun onPinEntered(pin: String) {
        val pinViewModel = viewModel
        // viewModelScope keeps the validation running across configuration changes; the answer
        // comes back only through the event bus.
        pinViewModel.viewModelScope.launch { pinViewModel.validatePinCode(pin) }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PinValidatedEvent -> if (event.isValid) {
                findNavController().navigateToDirection(ToCreatePinFragment(), null)
            } else {
                // PinConfirmEvent is passed along with the error text, the same event
                // onViewCreated posts on the event bus.
                getStatefulViewModel().handleInvalidPin(
                    getString(StringIds.enter_pin_mismatch_error),
                    PinConfirmEvent,
                )
            }

            else -> super.handleEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same event is posted on the event bus when the view is first created.
        getStatefulViewModel().eventBus.post(PinConfirmEvent)
    }
}

/*
 * Asks for the current PIN and, once the base class has validated it, calls disablePin on
 * DisablePinViewModel. Events from that view model's emitter and from the base class flow both
 * reach handleEvent. PinCancelEvent sends a navigation event, shows a success snackbar and pops
 * the back stack, and PinBackspaceEvent reports a PIN mismatch through the stateful view model. A
 * PinConfirmEvent is emitted each time the view is created.
 */
package ru.galvofen.lifestyle.presentation.auth.pincode.disable

import app.routing.NavigationRouter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import codeview.createPinCodeViewConfig
import pincode.hilt.DisablePinViewModel
import pincode.hilt.DisablePinViewModelFactory
import pincode.hilt.HiltDisablePinFragment
import events.UiEvent
import app.ui.extensions.observeFlow
import javax.inject.Inject
import kotlinx.coroutines.launch
import pin.code.PinBackspaceEvent
import pin.code.PinCancelEvent
import pin.code.PinCodeState
import pin.code.PinConfirmEvent
import pin.code.PinFragmentConfiguration
import pinpad.PinpadConfiguration
import javax.inject.Provider
import ru.galvofen.lifestyle.R
import state.StateHolder
import app.pincode.PinCodeViewModel

class DisablePinFragment : HiltDisablePinFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<DisablePinViewModel>

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * Created on first access without synchronization, from a ViewModelProvider scoped to this
     * fragment through DisablePinViewModelFactory.
     */
    private val viewModel: DisablePinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, DisablePinViewModelFactory(this)).get(DisablePinViewModel::class.java)
    }

    /**
     * Supplies the base class with pinpad and code view setup plus the current-PIN header text.
     */
    override fun createScreenConfig(): PinFragmentConfiguration {
        val pinpadConfiguration = PinpadConfiguration(false)

        val codeViewConfiguration = requireContext().createPinCodeViewConfig()

        val header = getString(R.string.change_pin_current_header_text)

        return PinFragmentConfiguration(pinpadConfiguration, codeViewConfiguration, header, true)
    }

    override fun onPinCodeValidated(pin: String) {
        // Resolving the lazy property once gives the launched coroutine a fixed reference.
        val viewModel = viewModel
        // viewModelScope ties the call to the view model's lifetime rather than to this fragment's
        // view.
        viewModel.viewModelScope.launch {
            viewModel.disablePin(pin)
        }
    }

    override fun observeViewModel(stateHolder: StateHolder<PinCodeState>?, viewModel: PinCodeViewModel?) {
        super.observeViewModel(stateHolder, viewModel)
        // The base class observes its own state holder; this adds a collector for
        // DisablePinViewModel's events, which are passed to handleEvent.
        observeFlow(this.viewModel.eventEmitter.events) {
            handleEvent(it)
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PinCancelEvent -> {
                analyticsSender.navigate("PINCodeWasUpSet")
                val message = getString(R.string.disable_pin_successful_message)
                showSnackbar(message)
                findNavController().popBackStack()
            }

            is PinBackspaceEvent -> {
                // Shows the mismatch error text through the stateful view model and passes
                // PinConfirmEvent along with it.
                val viewModel = getStatefulViewModel()
                viewModel.handleInvalidPin(getString(R.string.enter_pin_mismatch_error), PinConfirmEvent)
            }

            else -> super.handleEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view emits the event again.
        getStatefulViewModel()
            .eventEmitter
            .emitAsync(PinConfirmEvent)
    }
}

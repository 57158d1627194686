/*
 * Base fragment for PIN entry screens. Its PinCodeViewModel comes from a factory that pulls it
 * from an injected provider, and state fields are bound to the code view, hint and pinpad.
 * bindViews sends the screen configuration to the view model, which emits it back as a
 * SetPinViewConfigurations event for handleEvent to apply to the views. Once enough digits are
 * typed, input is blocked and a PinFilledEvent is emitted, which handleEvent turns into
 * onPinCodeValidated and then onPinEntered.
 */
package app.pincode

import state.StateHolder.StateBinderBuilder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dialogs.handleCommonEvent
import events.UiEvent
import pin.code.PinConfirmEvent
import pin.code.PinFilledEvent
import pin.code.PinFragmentConfiguration
import pin.code.PinCodeState
import pin.code.SetPinViewConfigurations
import ru.galvofen.lifestyle.databinding.FragmentInputPinCodeBinding
import ru.galvofen.lifestyle.presentation.auth.pincode.customview.pinpad.PinpadView
import javax.inject.Provider
import ui.base.BaseViewModelFragment

abstract class BasePinCodeFragment :
    BaseViewModelFragment<FragmentInputPinCodeBinding, PinCodeState, PinCodeViewModel>(),
    PinpadView.PinpadCallback {

    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * Created on first read with the fragment as the ViewModelProvider owner. NONE skips locking,
     * so every read must happen on one thread.
     */
    private val statefulViewModelValue: PinCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PinCodeViewModelFactory(this))[PinCodeViewModel::class.java]
    }

    /**
     * Must be assigned before statefulViewModelValue is first read, because the factory reads it when
     * creating the view model.
     */
    lateinit var pinCodeViewModelProvider: Provider<PinCodeViewModel>

    // Bindings read the view binding lazily, when the state changes
    override fun getStateStore() = stateStoreValue

    private val stateStoreValue = StateBinderBuilder<PinCodeState>().apply {
        bind(PinCodeState::pinCode) { getBinding().codeView.code = it }
        bind(PinCodeState::errorHintText) { getBinding().hintText.setText(it) }
        bind(PinCodeState::showError) { getBinding().codeView.showError = it }
        bind(PinCodeState::inputBlocked) { getBinding().pinpadView.inputBlocked = it }
    }.build()

    /** The screen's set-up; the screens give it through createScreenConfig. */
    open val configuration: PinFragmentConfiguration
        get() = createScreenConfig()

    open fun createScreenConfig(): PinFragmentConfiguration = PinFragmentConfiguration()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInputPinCodeBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentInputPinCodeBinding) {
        // Reads configuration once, because the getter calls createScreenConfig on every access
        // and would build a new object each time.
        val config = configuration
        with(statefulViewModelValue) {
            // This must be set before any digits arrive, because onDigitsChanged takes the
            // required length from it.
            pinCodeSettings = config.codeViewConfiguration
            eventBus.emit(SetPinViewConfigurations(config = config))
        }
        binding.pinpadView.callback = this
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.skipButton.setOnClickListener { onActionClick() }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PinFilledEvent -> onPinCodeValidated(event.pinCode)
            is PinConfirmEvent, PinConfirmEvent.Ignore -> {
                getBinding().pinpadView.clearInput()
            }

            is SetPinViewConfigurations -> {
                val binding = getBinding()
                binding.codeView.configuration = event.config.codeViewConfiguration
                binding.pinpadView.configuration = event.config.pinpadConfiguration
                binding.headerText.setText(event.config.header)
                // isInvisible hides the view but keeps its space in the layout.
                binding.toolbar.isInvisible = !event.config.isBackButtonVisible
                binding.skipButton.isInvisible = !event.config.isSkipButtonVisible
            }

            else -> handleCommonEvent(event, null)
        }
    }

    override fun onDigitsChanged(codeString: String) {
        // With no settings the required length is 0, so any string counts as filled. With 4
        // indicators, "123" is not filled and "1234" is.
        val isCodeFilled = codeString.length >= (statefulViewModelValue.pinCodeSettings?.indicatorsCount ?: 0)

        statefulViewModelValue.updateState {
            // Once the code is filled, the pinpad stops taking digits until a later state update
            // clears inputBlocked.
            copy(pinCode = codeString, inputBlocked = isCodeFilled)
        }
        if (isCodeFilled) {
            // handleEvent receives this and passes the code to onPinCodeValidated.
            statefulViewModelValue.eventBus.emit(PinFilledEvent(pinCode = codeString))
        }
    }

    open fun onInputCleared() = Unit

    /** The toolbar's back arrow: goes up in the graph unless a screen overrides it. */
    open fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onBackspaceWhenEmpty() {}

    /**
     * The skip button's click also lands here and does nothing unless a screen overrides it.
     */
    override fun onActionClick() {}

    /** A complete PIN; the screens take it through onPinEntered. */
    open fun onPinCodeValidated(pinCode: String) = onPinEntered(pinCode)

    open fun onPinEntered(pin: String) = Unit

}

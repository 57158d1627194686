package app.pincode

import state.StateHolder.StateBinderBuilder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import dialogs.handleCommonEvent
import events.UiEvent
import pin.code.PinConfirmEvent
import pin.code.PinFilledEvent
import pin.code.PinFragmentConfiguration
import pin.code.PinCodeState
import pin.code.SetPinViewConfigurations
import ru.galvofen.lifestyle.databinding.FragmentInputPinCodeBinding
import ru.galvofen.lifestyle.presentation.auth.pincode.customview.pinpad.PinpadView
import ui.base.BaseViewModelFragment

abstract class BasePinCodeFragment :
    BaseViewModelFragment<PinCodeViewModel, FragmentInputPinCodeBinding, PinCodeState>(),
    PinpadView.PinpadCallback {

    /**
     * NONE skips synchronisation, so first access must stay on one thread.
     */
    override val statefulViewModel: PinCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PinCodeViewModelFactory(this))[PinCodeViewModel::class.java]
    }

    /**
     * Must be assigned before statefulViewModel is first read, because the factory reads it when
     * creating the view model.
     */
    lateinit var viewModelProvider: PresenterProvider<PinCodeViewModel>

    // Bindings read the view binding lazily, when the state changes
    override val stateStore = StateBinderBuilder<PinCodeState>()
        .bind(PinCodeState::pinCode) { binding.codeView.setCode(it) }
        .bind(PinCodeState::errorHintText) { binding.hintText.setText(it) }
        .bind(PinCodeState::showError) { binding.codeView.setShowError(it) }
        .bind(PinCodeState::inputBlocked) { binding.pinpadView.setInputBlocked(it) }
        .build()

    abstract val configuration: PinFragmentConfiguration

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInputPinCodeBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentInputPinCodeBinding) {
        val config = configuration
        with(statefulViewModel) {
            // Stored for onDigitsChanged, which needs the indicator count to detect a complete
            // code.
            pinCodeSettings = config.codeViewConfiguration
            eventBus.emit(SetPinViewConfigurations(config = config))
        }
        binding.pinpadView.setCallback(this)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.skipButton.setOnClickListener { onActionClick() }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PinFilledEvent -> onPinCodeValidated(event.pinCode)
            is PinConfirmEvent -> {
                binding.pinpadView.clearInput()
            }

            is SetPinViewConfigurations -> {
                binding.codeView.setConfiguration(event.config.codeViewConfiguration)
                binding.pinpadView.setConfiguration(event.config.pinpadConfiguration)
                binding.headerText.setText(event.config.header)
                // isInvisible keeps the layout space, so hiding a button does not shift other
                // views.
                binding.toolbar.isInvisible = !event.config.isBackButtonVisible
                binding.skipButton.isInvisible = !event.config.isSkipButtonVisible
            }

            else -> handleCommonEvent(event, null)
        }
    }

    override fun onDigitsChanged(codeString: String) {
        // Without settings the target is 0, so any input counts as filled. With 4 indicators,
        // "123" is not filled and "1234" is.
        val isCodeFilled = codeString.length >= (statefulViewModel.pinCodeSettings?.indicatorsCount ?: 0)

        // Input is blocked in the same update that records the code, before the filled event goes
        // out.
        statefulViewModel.updateState {
            copy(pinCode = codeString, inputBlocked = isCodeFilled)
        }
        if (isCodeFilled) {
            statefulViewModel.eventBus.emit(PinFilledEvent(pinCode = codeString))
        }
    }

    open fun onInputCleared() = Unit

    override fun onBackspaceWhenEmpty() {}

    override fun onActionClick() {}

    abstract fun onPinCodeValidated(pinCode: String)

}

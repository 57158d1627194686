/*
 * Holds the PIN screen's state. On a wrong PIN it shows the error for one second, clears it, and
 * then emits an optional follow-up event.
 */
package app.pincode

import app.routing.NavigationRouter

import app.ui.codeview.CodeViewConfiguration
import androidx.lifecycle.viewModelScope
import events.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pin.code.PinCodeState
import ui.base.StatefulViewModel

class PinCodeViewModel : StatefulViewModel<PinCodeState>() {

    /**
     * Throws if navigator has not been set before analytics are read.
     */
    override fun getAnalytics(): NavigationRouter = navigator!!

    var navigator: NavigationRouter? = null

    override fun createInitialState() = PinCodeState()

    var pinCodeSettings: CodeViewConfiguration? = null

    fun onInvalidPinError(pinCode: String?, resultEvent: UiEvent?) {
        viewModelScope
            .launch { showInvalidPinError(pinCode) }
            .invokeOnCompletion { resultEvent?.let { eventBus.emit(it) } }
    }

    /** A wrong PIN: the hint shows the message while the error shows, then resultEvent goes out. */
    fun handleInvalidPin(errorHintText: String, resultEvent: UiEvent?) {
        updateState { copy(errorHintText = errorHintText) }
        onInvalidPinError(state.pinCode, resultEvent)
    }

    private suspend fun showInvalidPinError(pin: String?) {
        updateState { copy(showError = true, pinCode = pin) }
        delay(1000)
        updateState(ClearErrorStateLambda)
    }
}

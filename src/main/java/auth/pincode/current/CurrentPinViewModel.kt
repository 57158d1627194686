/*
 * Keeps the current-PIN screen's state, which starts as EmptyCurrentPinState, and hands PIN checks
 * to ValidatePinCoroutine along with the injected repository.
 */
package auth.pincode.current

import app.domain.pin.CheckIsPinValidUseCaseImpl
import app.routing.NavigationRouter
import events5.ViewState
import ui.base.StatefulViewModel

/**
 * Вью-модель для [CurrentPinFragment]
 */
class CurrentPinViewModel(
    val repository: CheckIsPinValidUseCaseImpl,
    val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    /**
     * Gives the base class the router that was passed in as analyticsSender.
     */
    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    override fun createInitialState(): ViewState = EmptyCurrentPinState

    /** Checks the PIN; the answer comes as PinValidatedEvent. */
    suspend fun validatePinCode(pin: String) = ValidatePinCoroutine(this, pin).validate()
}

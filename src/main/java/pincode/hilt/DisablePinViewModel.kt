/*
 * View model for the disable-PIN screen. It exposes the PIN-validation and PIN-disabling use cases
 * for DisablePinSubmitAction, starts from the fixed DisablePinDefaults state, and returns
 * analyticsSender through getAnalytics.
 */
package pincode.hilt

import app.domain.pin.CheckIsPinValidUseCaseImpl
import app.domain.pin.DisablePinCodeUseCaseImpl
import app.routing.NavigationRouter
import ui.base.StatefulViewModel

class DisablePinViewModel(
    val repository: CheckIsPinValidUseCaseImpl,
    val pinRepository: DisablePinCodeUseCaseImpl,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<DisablePinDefaults>() {
    override fun createInitialState(): DisablePinDefaults {
        return DisablePinDefaults
    }

    /** Checks the PIN and, when it is right, turns PIN protection off (PinCancelEvent). */
    suspend fun disablePin(pin: String) = DisablePinSubmitAction(this, pin).run()

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }
}

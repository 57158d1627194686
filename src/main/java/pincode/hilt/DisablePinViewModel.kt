package pincode.hilt

import app.domain.pin.CheckIsPinValidUseCaseImpl
import app.domain.pin.DisablePinCodeUseCaseImpl
import app.routing.NavigationRouter
import ui.base.StatefulViewModel

/**
 * DisablePinSubmitAction invokes repository with the entered pin and pinRepository with Unit,
 * which is why both are public.
 */
class DisablePinViewModel(
    val repository: CheckIsPinValidUseCaseImpl,
    val pinRepository: DisablePinCodeUseCaseImpl,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<DisablePinDefaults>() {
    /**
     * Every call returns the same shared object.
     */
    override fun createInitialState(): DisablePinDefaults {
        return DisablePinDefaults
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }
}

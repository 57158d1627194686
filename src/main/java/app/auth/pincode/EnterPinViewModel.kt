/*
 * View model for PIN entry whose state starts at zero attempts. validatePin reads the stored count
 * through delayer, checks the PIN through navigator and saves the new count through pinRepository.
 */
package app.auth.pincode

import app.auth.GetUserAuthPreferencesUseCase
import app.domain.pin.CheckIsPinValidUseCaseImpl
import app.domain.pin.SavePinAttemptsCountUseCaseImpl
import app.routing.NavigationRouter
import ui.base.StatefulViewModel

class EnterPinViewModel(
    val navigator: CheckIsPinValidUseCaseImpl,
    val delayer: GetUserAuthPreferencesUseCase,
    val pinRepository: SavePinAttemptsCountUseCaseImpl,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<EnterPinState>() {
    override fun getAnalytics(): NavigationRouter = analyticsSender
    override fun createInitialState(): EnterPinState {
        return EnterPinState(
            pinAttemptsCount = 0
        )
    }
}

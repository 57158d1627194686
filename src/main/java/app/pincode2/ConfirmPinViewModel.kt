/*
 * A StatefulViewModel whose dependencies savePinCode reaches directly, starting from the
 * DefaultPinCodeConfig state.
 */
package app.pincode2

import analytics.AnalyticsSender
import app.domain.pin.UpdateIsPinEnabledUseCase
import app.events5.AppEventSource
import events5.ViewState
import app.domain.pin.PinRepository
import ui.base.StatefulViewModel

class ConfirmPinViewModel(
    internal val savePinCodeUseCase: PinRepository,
    internal val updateIsPinEnabledUseCase: UpdateIsPinEnabledUseCase,
    val appEvents: AppEventSource,
    private val analyticsSender: AnalyticsSender,
) : StatefulViewModel<ViewState>() {

    override fun getAnalytics(): AnalyticsSender = this.analyticsSender

    override fun createInitialState(): ViewState {
        return DefaultPinCodeConfig
    }
}

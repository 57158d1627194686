/*
 * Screen view model that exposes the biometrics preference flow and the app event source to
 * helpers such as SetUseBiometricsCoroutine. It reports the injected NavigationRouter as its
 * analytics object.
 */
package app.auth.biometric

import app.events5.AppEventSource
import app.routing.NavigationRouter
import biometrics.BiometricsPreferenceFlow
import events5.ViewState
import ui.base.StatefulViewModel

class BiometricViewModel(
    val session: BiometricsPreferenceFlow,
    val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<NoOpBiometricHandler>() {

    /** The biometrics preference under the name the screen uses. */
    val useBiometricsRepository get() = session


    override fun getAnalytics(): NavigationRouter = analyticsSender
    /**
     * The screen starts from an empty state with no fields.
     */
    override fun createInitialState(): NoOpBiometricHandler =
        NoOpBiometricHandler()
}

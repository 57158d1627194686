/*
 * View model for the phone-code screen. It starts in the empty state and returns the injected
 * router as its analytics object.
 */
package phonecode.ui

import ui.base.StatefulViewModel
import app.routing.NavigationRouter
import events5.ViewState

class PhoneCodeViewModel : StatefulViewModel<ViewState>() {

    /**
     * Must be assigned before getAnalytics is called, or the lateinit access throws.
     */
    lateinit var analyticsSender: NavigationRouter

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun createInitialState(): ViewState = PhoneCodeEmptyEvent()
}

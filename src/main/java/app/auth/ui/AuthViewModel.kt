/*
 * Auth view model that starts in a non-loading state and returns its field-injected router from
 * getAnalytics, which throws if called before injection sets it.
 */
package app.auth.ui

import app.routing.NavigationRouter
import javax.inject.Inject
import ui.base.StatefulViewModel

class AuthViewModel : StatefulViewModel<AuthState>() {

    override fun createInitialState(): AuthState {
        return AuthState()
    }

    override fun getAnalytics(): NavigationRouter = navigator

    @Inject
    lateinit var navigator: NavigationRouter

}

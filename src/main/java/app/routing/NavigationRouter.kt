package app.routing

import app.common.params.NamedParams

interface NavigationRouter {

    fun addDestinationListener(listener: NamedParams)

    /**
     * params is null when there are no arguments.
     */
    suspend fun initUser(event: String?, data: Map<String, Any?>?)
    fun navigateWithMap(eventName: String, data: Map<String, Any?>?)

    // Empty params are passed on as null.
    suspend fun navigateSuspending(route: String, vararg params: Pair<String, Any?>) {
        initUser(route, params.toMap().ifEmpty { null })
    }

    /**
     * Non-suspending form of navigateSuspending, with the same empty-to-null rule.
     */
    fun navigate(route: String, vararg params: Pair<String, Any?>) {
        navigateWithMap(route, params.toMap().ifEmpty { null })
    }

    suspend fun resetUser()
    fun setResult(vararg params: Pair<String, Any?>)

    suspend fun popBackStack() = resetUser()

    // The names under which the screens send analytics events.
    fun send(name: String, vararg params: Pair<String, Any?>) = navigate(name, *params)
    fun send(event: NamedParams) = addDestinationListener(event)
    fun sendEvent(name: String, vararg params: Pair<String, Any?>) = navigate(name, *params)
    fun sendEvent(event: NamedParams) = addDestinationListener(event)
    fun logEvent(name: String, vararg params: Pair<String, Any?>) = navigate(name, *params)
    fun logEvent(event: NamedParams) = addDestinationListener(event)
    fun track(name: String, vararg params: Pair<String, Any?>) = navigate(name, *params)
    fun track(event: NamedParams) = addDestinationListener(event)
    infix fun event(event: NamedParams) = addDestinationListener(event)
    fun trackEvent(name: String, vararg params: Pair<String, Any?>) = navigate(name, *params)
    fun trackEvent(event: NamedParams) = addDestinationListener(event)
    /** A screen shown: sent as an event named after the screen. */
    fun trackScreen(screenName: String) = navigate(screenName)
    /** trackScreen with parameters, under the name the unpaid services screen reads. */
    fun navigateToScreen(screen: String, vararg params: Pair<String, Any?>) = navigate(screen, *params)
    /** A screen shown (or an input on it), under the name the top-up screen sends it. */
    fun sendViewEvent(screen: String, vararg params: Pair<String, Any?>) = navigate(screen, *params)
}

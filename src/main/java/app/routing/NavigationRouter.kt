package app.routing

import app.listeners.DestinationListener

interface NavigationRouter {

    fun addDestinationListener(listener: DestinationListener)

    /**
     * params is null when there are no arguments.
     */
    suspend fun navigateWithMapSuspending(route: String, params: Map<String, Any?>?)
    fun navigateWithMap(route: String, params: Map<String, Any?>?)

    // Empty params are passed on as null.
    suspend fun navigateSuspending(route: String, vararg params: Pair<String, Any?>) {
        navigateWithMapSuspending(route, params.toMap().ifEmpty { null })
    }

    /**
     * Non-suspending form of navigateSuspending, with the same empty-to-null rule.
     */
    fun navigate(route: String, vararg params: Pair<String, Any?>) {
        navigateWithMap(route, params.toMap().ifEmpty { null })
    }

    suspend fun popBackStack()
    fun setResult(vararg params: Pair<String, Any?>)
}

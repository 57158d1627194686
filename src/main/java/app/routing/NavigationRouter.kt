package app.routing

import app.common.params.NamedParams

interface NavigationRouter {

    fun addDestinationListener(listener: NamedParams)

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

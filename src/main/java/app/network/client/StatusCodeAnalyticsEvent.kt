/*
 * Holds an analytics event name and its parameters and, on send, passes them to the interceptor's
 * analyticsSender through navigate.
 */
package app.network.client

class StatusCodeAnalyticsEvent(
    private val outerInterceptor: StatusCodeInterceptor,
    private val eventName: String,
    private val eventParams: Array<Pair<String, Any?>>,
) {
    fun send() {
        with(outerInterceptor) {
            analyticsSender.navigate(eventName, *eventParams)
        }
    }
}

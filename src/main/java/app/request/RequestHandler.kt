/*
 * Suspending contract that turns a typed UI request into a result, given a back invoker.
 */
package app.request

import app.host.OnBackInvoker
import app.ui.UiRequest

interface RequestHandler<T, R> {
    suspend fun process(onBackInvoker: OnBackInvoker, request: UiRequest<T>): R
}

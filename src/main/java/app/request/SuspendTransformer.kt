/*
 * Suspending contract that converts one source value of type T into R.
 */
package app.request

interface SuspendTransformer<T, R> {

  suspend fun process(source: T): R
}

/*
 * Callback taking a completed result; as a fun interface, it can be written as a lambda.
 */
package app.tasks

fun interface SuccessCallback<T> {
    fun onSuccess(result: T)
}

/*
 * A function object that does nothing, used as a default callback.
 */
package app.navigation3

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}

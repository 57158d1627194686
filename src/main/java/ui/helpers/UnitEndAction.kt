/*
 * An action that does nothing, used where an end callback is required.
 */
package ui.helpers

object UnitEndAction : () -> Unit {
    override fun invoke() {}
}

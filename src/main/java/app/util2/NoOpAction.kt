/*
 * Zero-argument action that does nothing, usable wherever a () -> Unit is required but no work is
 * wanted.
 */
package app.util2

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

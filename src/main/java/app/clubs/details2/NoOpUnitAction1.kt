/*
 * A shared, stateless callback that does nothing when invoked.
 */
package app.clubs.details2

internal object NoOpUnitAction1 : () -> Unit {
    override fun invoke() {}
}

/*
 * A single shared function object that returns its string argument unchanged.
 */
package trainer.data

internal object StringIdentityFunction : (String) -> String {
    override fun invoke(str: String) = str
}

/*
 * Returns an empty string on every call, with no state or inputs.
 */
package im.threads.business.transport.threadsGate

object ClosingEmptyString : () -> String {

    override fun invoke(): String {
        return ""
    }
}

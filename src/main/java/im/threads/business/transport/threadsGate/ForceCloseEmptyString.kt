/*
 * Returns an empty string on every call, with no state or inputs.
 */
package im.threads.business.transport.threadsGate

object ForceCloseEmptyString : () -> String {

    override fun invoke(): String {
        return ""
    }
}

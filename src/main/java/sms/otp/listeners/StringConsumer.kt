/*
 * A string callback that ignores its argument, for places needing a (String) -> Unit.
 */
package sms.otp.listeners

object StringConsumer : (String) -> Unit {

    override fun invoke(value: String) { /* Do nothing. */ }
}

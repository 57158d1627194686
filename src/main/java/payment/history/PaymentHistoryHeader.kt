/*
 * Payment history header holding the date, weekday text and a today flag.
 */
package payment.history

data class PaymentHistoryHeader(
    override val dateTime: String,
    val dayOfWeek: String,
    val isToday: Boolean
) : DateTimeHolder

/*
 * Immutable entry pairing a scheduled payment amount and its date with a base price.
 */
package membership3

data class PaymentScheduleData(
    val amount: Int,
    val date: String,
    val basePrice: Int,
)

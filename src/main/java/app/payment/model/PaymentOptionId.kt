/*
 * Gives a payment option's id string its own type; JvmInline keeps it unboxed.
 */
package app.payment.model

@JvmInline
value class PaymentOptionId(val value: String)

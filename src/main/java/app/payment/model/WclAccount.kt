/*
 * Holds a Double balance, a canPay flag and the owner id.
 */
package app.payment.model

data class WclAccount(val balance: Double, val canPay: Boolean, val ownerId: String)

/*
 * Carries an integer amount, a chain code and a gym id that may be null.
 */
package app.payment.model

data class AccountPaymentParams(val amount: Int, val chainCode: Int, val gymId: String?)

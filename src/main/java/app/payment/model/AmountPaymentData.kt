/*
 * Pairs a Double amount with a reference string and an owner id.
 */
package app.payment.model

class AmountPaymentData(val amount: Double, val reference: String, val ownerId: String)

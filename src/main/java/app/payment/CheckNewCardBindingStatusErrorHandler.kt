/*
 * Clears the stored order id when a card binding status check fails.
 */
package app.payment

internal fun PaymentViewModel.handleCheckNewCardBindingStatusError(error: Throwable) {
    orderId = null
}

package payment.ui.state

/**
 * No callback takes the empty row, so that row cannot be selected.
 */
interface PaymentView {
    fun onPaymentOptionSelected(option: PaymentItemUi.PaymentOptionUi)
    fun onWclAccountSelected(account: PaymentItemUi.WclAccountOptionUi)
    fun onCancel()
}

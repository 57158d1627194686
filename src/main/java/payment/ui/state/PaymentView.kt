package payment.ui.state

/**
 * No callback takes the empty row, so that row cannot be selected.
 */
interface PaymentView {
    fun onPaymentOptionSelected(option: PaymentItemUi.PaymentOptionUi)
    fun onWclAccountSelected(account: PaymentItemUi.WclAccountOptionUi)
    fun onCancel()

    /** The add-a-new-card row. */
    fun onAddNewCardSelected()

    /** The add-a-new-card row's click, as the options adapter names it. */
    fun onPaymentBonusesCaptionLayoutClick() = onAddNewCardSelected()

    /** The close action, as the shared click listener names it. */
    fun onCancel2() = onCancel()
}

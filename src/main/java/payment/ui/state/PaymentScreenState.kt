/*
 * An immutable snapshot of the payment screen: loading flag, error, order, the selected and listed
 * items, prices and the current screen.
 */
package payment.ui.state

import events5.ViewState
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentScreen

data class PaymentScreenState(
    val isLoading: Boolean,
    val error: Throwable?,
    val orderId: String,
    val selectedPaymentItem: PaymentItemUi?,
    val paymentItems: List<PaymentItemUi>,
    val oldPrice: Double?,
    val priceWithDiscount: Double,
    val currentScreen: PaymentScreen
) : ViewState {
    /**
     * Computed once per instance, and again on each copy(). For example, an oldPrice of 1000.0
     * with 800.0 gives true. A null, equal or non-positive oldPrice gives false.
     */
    val hasDiscount: Boolean = oldPrice != null && priceWithDiscount != oldPrice && oldPrice > 0.0
}

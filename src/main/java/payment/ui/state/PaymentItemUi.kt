/*
 * Models each row the payment screen can list or select as a closed set: an empty placeholder, a
 * payment option with icon and type, or an account with balance and pay flag. Because the class is
 * sealed, a `when` over it can be exhaustive.
 */
package payment.ui.state

import app.payment.model.PaymentOptionId
import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentType

sealed class PaymentItemUi {
    object EmptyPaymentItemUi : PaymentItemUi()
    data class PaymentOptionUi(
        val id: PaymentOptionId,
        val name: String,
        val ownerId: String,
        val iconResId: Int?,
        val paymentType: PaymentType
    ) : PaymentItemUi() {
        /** The option id as the payment request sends it. */
        val optionId: String get() = id.value
        /**
         * A plain alias that returns name unchanged.
         */
        val optionName: String get() = name
    }
    data class WclAccountOptionUi(
        val balance: Double,
        val canPay: Boolean,
        val ownerId: String
    ) : PaymentItemUi()
}

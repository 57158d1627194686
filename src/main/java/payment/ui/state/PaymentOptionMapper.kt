/*
 * Converts a domain payment option into its UI row. It picks a drawable for the option's card
 * scheme and wraps the raw id in PaymentOptionId. The name, owner and type are copied across as
 * they are.
 */
package payment.ui.state

import app.payment.model.PaymentOption
import app.payment.model.PaymentOptionId
import app.resources15.DrawableIds
import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentType

fun PaymentOption.toPaymentOptionUi(): PaymentItemUi.PaymentOptionUi {
    // Any type without a listed branch falls back to the unknown-card drawable, so the icon is
    // never null here. For example, QR maps to ic_sbp.
    val iconResId = when (type) {
        PaymentType.VISA -> DrawableIds.ic_visa
        PaymentType.MASTER_CARD -> DrawableIds.ic_mastercard
        PaymentType.MIR -> DrawableIds.ic_mir
        PaymentType.AMERICAN_EXPRESS -> DrawableIds.ic_american_express
        PaymentType.DINERS_CLUB -> DrawableIds.ic_diners_club
        PaymentType.JCB -> DrawableIds.ic_jcb
        PaymentType.DISCOVER -> DrawableIds.ic_discover
        PaymentType.MAESTRO -> DrawableIds.ic_maestro
        PaymentType.CHINA_UNION_PAY -> DrawableIds.ic_union_pay
        PaymentType.QR -> DrawableIds.ic_sbp
        else -> DrawableIds.ic_unknown_card
    }

    return PaymentItemUi.PaymentOptionUi(
        id = PaymentOptionId(id),
        name = name,
        ownerId = ownerId,
        iconResId = iconResId,
        paymentType = type
    )
}

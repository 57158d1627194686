/*
 * Immutable guest visit card as received, with its gyms, service quantity, text dates and payment
 * status.
 */
package membership3

import ru.galvofen.lifestyle.features.membership.api.domain.model.GuestVisitPaymentStatus

data class ReceiveGuestVisitCard(
    val uid: String,
    val docId: String,
    val gymList: List<GuestVisitGym>,
    val name: String,
    val serviceQuantity: Int,
    val startDate: String,
    val endDate: String,
    val shortDescription: String,
    val paymentStatus: GuestVisitPaymentStatus,
)

/*
 * Groups membership cards, guest visit cards and promocodes in one value, with an optional
 * description, two optional transfer conditions and an optional rating update.
 */
package membership3

import app.dashboard.PromocodeDescription

data class MembershipCardsWithGuestVisit(
    val cards: List<Membership>,
    val guestVisitCards: List<ReceiveGuestVisitCard>,
    val promocodes: List<Promocode>,

    val description: PromocodeDescription?,
    val transferConditionsCards: TransferConditions?,
    val transferConditions: TransferConditions?,
    val canBuyCardForFriend: Boolean,
    val ratingUpdate: RatingUpdate?
)

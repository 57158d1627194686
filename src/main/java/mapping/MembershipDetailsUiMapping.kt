/*
 * Builds the details screen's model by passing every value positionally, so the argument order
 * must follow MembershipDetailsUi's constructor exactly. Status and use type are looked up with
 * valueOf on the domain constant's name, which throws IllegalArgumentException if the UI enum has
 * no constant of that name. A null discount list stays null rather than becoming empty; each
 * discount keeps only its campaign, image, amount and dates.
 */
package mapping

import app.mapping.MembershipMappers
import app.membership.details.MembershipDetailsUi
import app.membership.details.MembershipOfferUi
import membership3.MembershipDetails
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipTipType
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipTipTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

/**
 * A card's details as the details screens show them. Status and use type keep their names; the
 * tip is the badge the details views draw for it. A details answer is never a guest visit.
 */
fun MembershipDetails.toMembershipDetailsUi(): MembershipDetailsUi = MembershipDetailsUi(
    uid, name, duration, code, MembershipStatusTypeUi.valueOf(status.name), tipType.toTipTypeUi(),
    UseTypeUi.valueOf(useType.name), experience, startDate, endDate, endDateTransfer, shortDescription,
    serviceQuantity, photo, paymentSchedule, clubs.map { MembershipMappers.toMembershipClubUi(it) },
    activationDate, freezingStartDate, freezingEndDate, freezingRemainingDays, canPurchaseFreezing,
    minFreezingAmount, maxFreezingAmount, canFreezing, gifts, packageItems, isExpiresSoon,
    termsOfContractType, false, endDateActivation,
    discountList?.map { MembershipOfferUi(it.marketingCampaignUid, it.imageUrl, it.discountAmount, it.startDateDiscount, it.endDateDiscount) },
)

/**
 * The when covers MembershipTipType with no else, so a new tip fails to compile until it is mapped
 * here. Several names differ between the layers: WAITING_FOR_ACTIVATION shows as PENDING, and
 * PARTIALLY_PAID shows as PARTIAL_PAID.
 */
private fun MembershipTipType.toTipTypeUi(): MembershipTipTypeUi = when (this) {
    MembershipTipType.NONE -> MembershipTipTypeUi.NONE
    MembershipTipType.GET_NEW_CARD -> MembershipTipTypeUi.TO_BUY_STANDARD
    MembershipTipType.WAITING_FOR_PAYMENT -> MembershipTipTypeUi.WAITING_FOR_PAYMENT
    MembershipTipType.PARTIALLY_PAID -> MembershipTipTypeUi.PARTIAL_PAID
    MembershipTipType.WAITING_FOR_ACTIVATION -> MembershipTipTypeUi.PENDING
    MembershipTipType.CARD_FROZEN -> MembershipTipTypeUi.FROZEN
    MembershipTipType.CARD_EXPIRED -> MembershipTipTypeUi.EXPIRED
    MembershipTipType.CARD_EXPIRES_SOON -> MembershipTipTypeUi.EXPIRING_SOON
    // This tip shares NONE with the NONE tip above, so the UI cannot tell the two apart.
    MembershipTipType.CARD_TINKOFF -> MembershipTipTypeUi.NONE
    MembershipTipType.WAITING_SIGN_FOR_TINKOFF -> MembershipTipTypeUi.CONFIRM_DATA_NEEDED
}

package mappers

import membership3.Membership
import pricing.MembershipUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

/** A card as a row of the cards lists (the same fields as the memberships list shows). */
fun Membership.toMembershipPrice(): MembershipUi = MembershipUi(
    uid, name, duration, code, MembershipStatusTypeUi.valueOf(status.name), UseTypeUi.valueOf(useType.name),
    experience, startDate, endDate, endDateTransfer, shortDescription, serviceQuantity, photo, paymentSchedule,
    clubs, activationDate, freezingStartDate, freezingEndDate, freezingRemainingDays, canPurchaseFreezing,
    minFreezingAmount, maxFreezingAmount, canFreezing, gifts, packageItems, isGuestVisit, discountList, expiration
)

/*
 * Holds one membership's display data and is a PricingItem. Besides identity, status, use type and
 * experience, it carries its dates, payment schedule, clubs, gifts, package items and discounts.
 * It also carries freezing details: remaining days, the allowed amount range, and whether
 * freezing, or buying it, is possible.
 */
package pricing

import app.teltafen.TeltaFen
import membership3.MembershipDiscount
import membership3.PaymentScheduleData
import packageservice.PackageService
import ru.galvofen.lifestyle.features.membership.api.domain.model.ExperienceType
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

/**
 * Dates are kept as nullable strings with no parsing. The freezing limits are Double, unlike the
 * Int maxFreezingAmount in MembershipPriceUi, so values passed between the two need explicit
 * conversion.
 */
data class MembershipUi(
    val uid: String,
    val name: String,
    val duration: Int,
    val code: String,
    val status: MembershipStatusTypeUi,
    val useType: UseTypeUi,
    val experience: ExperienceType,
    val startDate: String?,
    val endDate: String?,
    val endDateTransfer: String?,
    val shortDescription: String,
    val serviceQuantity: Int,
    val photo: String,
    val paymentSchedule: List<PaymentScheduleData>,
    val clubs: List<MembershipClub>,
    val activationDate: String?,
    val freezingStartDate: String?,
    val freezingEndDate: String?,
    val freezingRemainingDays: Int,
    val canPurchaseFreezing: Boolean,
    val minFreezingAmount: Double,
    val maxFreezingAmount: Double,
    val canFreezing: Boolean,
    val gifts: List<TeltaFen>,
    val packageItems: List<PackageService>,
    val isGuestVisit: Boolean,
    val discountList: List<MembershipDiscount>,
    val expiration: Boolean,
) : PricingItem

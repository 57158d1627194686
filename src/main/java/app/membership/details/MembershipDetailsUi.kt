/*
 * Immutable display model for one membership on the details screen, gathering identity, status,
 * dates, freezing limits, clubs, payment schedule, gifts, package items and discount offers into a
 * single value.
 */
package app.membership.details

import app.teltafen.TeltaFen
import membership3.PaymentScheduleData
import packageservice.PackageService
import ru.galvofen.lifestyle.features.membership.api.domain.model.ExperienceType
import ru.galvofen.lifestyle.features.membership.api.domain.model.TermsOfContractType
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipStatusTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.MembershipTipTypeUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

/**
 * Dates are held as nullable strings, so any parsing or formatting happens outside this class.
 * discountList is nullable, which lets callers tell an absent offer list apart from an empty one,
 * and as a data class its equality and copy cover every field.
 */
data class MembershipDetailsUi(
    val uid: String,
    val name: String,
    val duration: Int,
    val code: String,
    val status: MembershipStatusTypeUi,
    val tipType: MembershipTipTypeUi,
    val useType: UseTypeUi,
    val experience: ExperienceType,
    val startDate: String?,
    val endDate: String?,
    val endDateTransfer: String?,
    val shortDescription: String,
    val serviceQuantity: Int,
    val photo: String,
    val paymentSchedule: List<PaymentScheduleData>,
    val clubs: List<MembershipClubUi>,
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
    val isExpiresSoon: Boolean,
    val termsOfContractType: TermsOfContractType,
    val isGuestVisit: Boolean,
    val endDateActivation: String?,
    val discountList: List<MembershipOfferUi>?,
)

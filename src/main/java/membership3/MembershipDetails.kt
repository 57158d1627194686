/*
 * Holds the detailed view of one membership as an immutable value. It repeats most of the fields
 * of Membership and adds a tip type, a contract terms type, an expires-soon flag and an activation
 * end date.
 */
package membership3

import app.teltafen.TeltaFen
import packageservice.PackageService
import ru.galvofen.lifestyle.features.membership.api.domain.model.ExperienceType
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipStatusType
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipTipType
import ru.galvofen.lifestyle.features.membership.api.domain.model.TermsOfContractType
import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType

/**
 * Unlike Membership, it has no guest visit fields, and its discountList holds MembershipOffer
 * items and may be null, so code that reads it must tell a null list from an empty one; dates stay
 * as nullable strings.
 */
data class MembershipDetails(
    val uid: String,
    val name: String,
    val duration: Int,
    val code: String,
    val status: MembershipStatusType,
    val tipType: MembershipTipType,
    val useType: UseType,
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

    //service-gift
    val gifts: List<TeltaFen>,
    //package
    val packageItems: List<PackageService>,
    val isExpiresSoon: Boolean,
    val termsOfContractType: TermsOfContractType,
    val endDateActivation: String?,
    val discountList: List<MembershipOffer>?,

    )

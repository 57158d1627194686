/*
 * Holds one membership card as an immutable value built from plain fields and from lists of
 * payment schedule entries, clubs, gifts, package items, guest visits and discounts. Dates are
 * kept as nullable strings, so any parsing or formatting happens wherever they are read.
 */
package membership3

import app.teltafen.TeltaFen
import packageservice.PackageService
import ru.galvofen.lifestyle.features.membership.api.domain.model.ExperienceType
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipClub
import ru.galvofen.lifestyle.features.membership.api.domain.model.MembershipStatusType
import ru.galvofen.lifestyle.features.membership.api.domain.model.UseType

/**
 * The generated equals, hashCode and copy cover every field, including all six lists, so two cards
 * with the same uid but different lists are not equal.
 */
data class Membership(
    val uid: String,
    val name: String,
    val duration: Int,
    val code: String,
    val status: MembershipStatusType,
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

    val guestVisit: List<SendGuestVisitCard>,
    val isGuestVisit: Boolean,
    val discountList: List<MembershipDiscount>,
    val expiration: Boolean
    )

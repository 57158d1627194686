package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.features.membership.impl.data.model.gift.TeltaFenDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceDto

/**
 * One card of profile/membershipsNew ("cards"), with the keys of MembershipDetailsDto; every field may be
 * absent.
 */
@Serializable
data class MembershipDto(
    @SerialName("uid") val uid: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("duration") val duration: Int? = null,
    @SerialName("code") val code: String? = null,
    @SerialName("status") val status: MembershipStatusTypeDto? = null,
    @SerialName("useType") val useType: UseTypeDto? = null,
    @SerialName("experience") val experience: ExperienceTypeDto? = null,
    @SerialName("startDate") val startDate: String? = null,
    @SerialName("endDate") val endDate: String? = null,
    @SerialName("endDateTransfer") val endDateTransfer: String? = null,
    @SerialName("shortDescription") val shortDescription: String? = null,
    @SerialName("serviceQuantity") val serviceQuantity: Int? = null,
    @SerialName("photo") val photo: String? = null,
    @SerialName("paymentSchedule") val paymentSchedule: List<PaymentScheduleDataDto>? = null,
    @SerialName("gymList") val gymList: List<MembershipClubDto>? = null,
    @SerialName("activationDate") val activationDate: String? = null,
    @SerialName("freezingStartDate") val freezingStartDate: String? = null,
    @SerialName("freezingEndDate") val freezingEndDate: String? = null,
    @SerialName("freezing") val freezing: Int? = null,
    @SerialName("canPurchaseFreezing") val canPurchaseFreezing: Boolean? = null,
    @SerialName("minFreezingAmount") val minFreezingAmount: Double? = null,
    @SerialName("maxFreezingAmount") val maxFreezingAmount: Double? = null,
    @SerialName("canFreezing") val canFreezing: Boolean? = null,
    @SerialName("giftList") val giftList: List<TeltaFenDto> = emptyList(),
    @SerialName("serviceList") val serviceList: List<PackageServiceDto> = emptyList(),
    @SerialName("guestVisit") val guestVisit: List<SendGuestVisitCardDto> = emptyList(),
    @SerialName("discountList") val discountList: List<MembershipDiscountDto>? = null,
    @SerialName("expiration") val expiration: Boolean? = null,
)

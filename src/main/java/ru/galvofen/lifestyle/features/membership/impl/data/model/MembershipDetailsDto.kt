/*
 * Describes one membership record as read from JSON with kotlinx.serialization, mapping each JSON
 * key named in @SerialName to a property of the same name. Every property has a default, so any
 * key may be absent from the payload. Dates stay as raw strings and nested objects map to their
 * own DTO types, so parsing and conversion happen outside this class.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.features.membership.impl.data.model.gift.TeltaFenDto
import ru.galvofen.lifestyle.features.membership.impl.data.model.service.PackageServiceDto

/**
 * A missing key takes the property's default: null for most properties, and an empty list for
 * giftList and serviceList. Those two lists are non-nullable, so an explicit JSON null for either
 * key fails decoding unless the Json instance enables coerceInputValues. Whether unknown keys are
 * accepted depends on that same Json configuration.
 */
@Serializable
data class MembershipDetailsDto(
    @SerialName("uid") val uid: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("duration") val duration: Int? = null,
    @SerialName("code") val code: String? = null,
    @SerialName("status") val status: MembershipStatusTypeDto? = null,
    @SerialName("tipType") val tipType: MembershipTipTypeDto? = null,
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
    @SerialName("expiration") val expiration: Boolean? = null,
    @SerialName("termsOfUseState") val termsOfUseState: TermsOfUseTypeDto? = null,
    @SerialName("endDateActivation") val endDateActivation: String? = null,
    @SerialName("discountList") val discountList: List<MembershipOfferDto>? = null,
)

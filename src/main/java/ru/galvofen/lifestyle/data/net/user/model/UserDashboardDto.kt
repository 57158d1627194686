/*
 * Serializable shape of the user dashboard payload, carrying loyalty status, item counts, card and
 * promo tips, transfer cards and two flags.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.peldador.TransferCardDto
import ru.galvofen.lifestyle.data.net.loyalty.model.LoyaltyDataDto

/**
 * Only description lacks a default value, so every other key may be absent from the payload.
 */
@Serializable
data class UserDashboardDto(
    val status: LoyaltyDataDto? = null,
    val cardsCount: Int? = null,
    val packagesCount: Int? = null,
    val likedCount: Int? = null,
    val cardTips: List<MembershipCardTipDto> = emptyList(),
    val transferCard: List<TransferCardDto> = emptyList(),
    val isChangeSchedule: Boolean? = null,
    val isInfoPackage: Boolean? = null,
    val promoTips: List<PromoTipsDto> = emptyList(),
    val description: PromocodeDescriptionDto?
)

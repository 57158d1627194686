/*
 * Bundles membership cards, guest-visit cards and promocodes with a description, transfer
 * conditions, a friend-purchase flag and a rating update.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.user.model.PromocodeDescriptionDto

/**
 * The three lists default to empty when their keys are absent, while the other fields have no
 * defaults.
 */
@Serializable
data class MembershipCardsWithGuestVisitDto(
    val cards: List<MembershipDto> = emptyList(),
    val guestVisitCards: List<ReceiveGuestVisitCardDto> = emptyList(),
    val promocodes: List<PromocodeDto> = emptyList(),
    val description: PromocodeDescriptionDto?,
    val transferConditionsCards: TransferConditionsDto?,
    val transferConditions: TransferConditionsDto?,
    val canBuyCardForFriend: Boolean?,
    val ratingUpdate: RatingUpdateDto?
)

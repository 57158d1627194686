/*
 * Serializable history that pairs card and promocode records; both fields are required because
 * neither has a default.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
data class MembershipHistoryDto(
    val cards: CardsHistoryDto,
    val promocodes: PromocodesHistoryDto,
)

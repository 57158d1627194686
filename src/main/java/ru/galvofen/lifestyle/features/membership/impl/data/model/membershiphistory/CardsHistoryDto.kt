/*
 * Groups membership history items into shared, bought and gifted lists; a list missing from the
 * payload decodes as null rather than as an empty list.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
data class CardsHistoryDto(
    val shared: List<MembershipHistoryItemDto>? = null,
    val bought: List<MembershipHistoryItemDto>? = null,
    val gifted: List<MembershipHistoryItemDto>? = null
)

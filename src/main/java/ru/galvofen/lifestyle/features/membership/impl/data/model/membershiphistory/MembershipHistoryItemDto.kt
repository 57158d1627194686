/*
 * Serializable history entry in which every field defaults to null, so input missing any key still
 * decodes; the dates stay as unparsed strings.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
data class MembershipHistoryItemDto(
    val uid: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val name: String? = null,
    val giver: MembershipHistoryGiverDto? = null,
    val status: Boolean? = null,
)

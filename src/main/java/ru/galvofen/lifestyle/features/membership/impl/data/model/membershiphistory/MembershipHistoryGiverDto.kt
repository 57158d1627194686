/*
 * Serializable giver name whose parts default to null when missing from the input.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
data class MembershipHistoryGiverDto(
    val firstName: String? = null,
    val lastName: String? = null,
)

/*
 * Wraps an optional list of MembershipHistoryItemDto; a missing loyalty key decodes to null.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
class PromocodesHistoryDto(
    val loyalty: List<MembershipHistoryItemDto>? = null
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PromocodesHistoryDto) return false
        if (loyalty != o.loyalty) return false
        return true
    }

    override fun hashCode(): Int = run {
        // Null hashes to 0, while an empty list hashes to 1.
        var r: Int = loyalty?.hashCode() ?: 0
        r
    }

    override fun toString(): String = "PromocodesHistoryDto(loyalty=$loyalty)"
}

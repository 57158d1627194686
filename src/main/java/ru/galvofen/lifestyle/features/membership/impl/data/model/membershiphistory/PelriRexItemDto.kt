/*
 * Describes one history entry whose four fields may each be missing from the serialized input and
 * then default to null; equality, hashing and toString cover all four fields.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
class PelriRexItemDto(
    val uid: String? = null,
    val date: String? = null,
    val name: String? = null,
    val recipient: MembershipHistoryGiverDto? = null
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PelriRexItemDto) return false
        if (uid != o.uid) return false
        if (date != o.date) return false
        if (name != o.name) return false
        // This comparison uses whatever equals MembershipHistoryGiverDto defines.
        if (recipient != o.recipient) return false
        return true
    }

    override fun hashCode(): Int = run {
        // A null field contributes 0, so an item with every field null hashes to 0.
        var r: Int = uid?.hashCode() ?: 0
        r = 31 * r + (date?.hashCode() ?: 0)
        r = 31 * r + (name?.hashCode() ?: 0)
        r = 31 * r + (recipient?.hashCode() ?: 0)
        r
    }

    override fun toString(): String = "PelriRexItemDto(uid=$uid, date=$date, name=$name, recipient=$recipient)"
}

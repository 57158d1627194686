/*
 * Describes a gift with uid, display text, photo, quantity, type and owning club, compared, hashed
 * and printed by value over all eight fields.
 */
package app.starterpack.model

import ru.galvofen.lifestyle.features.membership.api.domain.model.gift.TeltaFenType

/**
 * Gift item with details and club binding.
 */
class TeltaFen(
    val uid: String,
    val name: String,
    val description: String,
    val photo: String,
    val quantity: Int,
    val type: TeltaFenType,
    val clubId: String,
    val clubName: String,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TeltaFen -> false
        uid != other.uid -> false
        name != other.name -> false
        description != other.description -> false
        photo != other.photo -> false
        // quantity is part of equality, so the same gift with a different count is a different
        // value, and sets or maps keyed on it keep both.
        quantity != other.quantity -> false
        type != other.type -> false
        clubId != other.clubId -> false
        clubName != other.clubName -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + photo.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + type.hashCode()
        // clubId and clubName are both hashed, matching equals, which requires both of them to
        // match.
        result = 31 * result + clubId.hashCode()
        result = 31 * result + clubName.hashCode()
        return result
    }

    override fun toString(): String = "TeltaFen(uid=$uid, name=$name, description=$description, photo=$photo, quantity=$quantity, type=$type, clubId=$clubId, clubName=$clubName)"
}

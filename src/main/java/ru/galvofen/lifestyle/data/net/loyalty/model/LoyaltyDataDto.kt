/*
 * Serializable record of one loyalty level. All seven fields are nullable with null defaults, so
 * keys missing from the JSON decode as null, and name is decoded into a LoyaltyStatusDto through
 * that enum's serial names. Equality, hashing and the text form are written out by hand over the
 * same seven fields.
 */
package ru.galvofen.lifestyle.data.net.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
class LoyaltyDataDto(
    val uid: String? = null,
    val color: String? = null,
    val current: Boolean? = null,
    val levelPoints: Int? = null,
    val name: LoyaltyStatusDto? = null,
    val priority: Int? = null,
    val privileges: List<String>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoyaltyDataDto) {
            return false
        }
        // privileges is compared by its list contents and their order, not by identity.
        if (uid != other.uid ||
            color != other.color ||
            current != other.current ||
            levelPoints != other.levelPoints ||
            name != other.name ||
            priority != other.priority ||
            privileges != other.privileges
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies by 31 before the next field is added, so
        // field order shapes the result.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (current?.hashCode() ?: 0)
        result = 31 * result + (levelPoints?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        return 31 * result + (privileges?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "LoyaltyDataDto(uid=$uid, color=$color, current=$current, levelPoints=$levelPoints, name=$name, priority=$priority, privileges=$privileges)"
    }
}

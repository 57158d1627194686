/*
 * Holds one loyalty level's data and gives it value semantics: equals compares all seven
 * properties, hashCode folds the same seven in the same order, and toString prints each one, so
 * two entities built from equal values behave as the same key in maps and sets.
 */
package app.loyalty.entity

import ru.galvofen.lifestyle.domain.loyalty.model.LoyaltyStatus

class LoyaltyDataEntity(
    val uid: String,
    val color: String,
    val current: Boolean,
    val levelPoints: Int,
    val loyaltyStatus: LoyaltyStatus,
    val priority: Int,
    val privileges: kotlin.collections.List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyDataEntity) return false

        // Properties are checked in turn and the first mismatch returns false; privileges uses
        // List equality, so the same strings in a different order make two entities unequal.
        if (this.uid != other.uid) return false
        if (this.color != other.color) return false
        if (this.current != other.current) return false
        if (this.levelPoints != other.levelPoints) return false
        if (this.loyaltyStatus != other.loyaltyStatus) return false
        if (this.priority != other.priority) return false
        if (this.privileges != other.privileges) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode covers exactly the properties equals compares; each step multiplies the running
        // value by 31 before adding the next property's hash.
        var result = this.uid.hashCode()
        result = 31 * result + this.color.hashCode()
        result = 31 * result + this.current.hashCode()
        result = 31 * result + this.levelPoints.hashCode()
        result = 31 * result + this.loyaltyStatus.hashCode()
        result = 31 * result + this.priority.hashCode()
        result = 31 * result + this.privileges.hashCode()
        return result
    }

    override fun toString(): String =
        "LoyaltyDataEntity(uid=${this.uid}, color=${this.color}, current=${this.current}, levelPoints=${this.levelPoints}, loyaltyStatus=${this.loyaltyStatus}, priority=${this.priority}, privileges=${this.privileges})"
}

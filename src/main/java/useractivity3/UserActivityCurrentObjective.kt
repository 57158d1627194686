/*
 * Describes an objective together with its activity count as a plain Serializable class whose
 * equals, hashCode and toString are written by hand over all four fields.
 */
package useractivity3

import java.io.Serializable

class UserActivityCurrentObjective(
    val activitiesCount: Int,
    val uid: String,
    val color: String,
    val name: String,
): Serializable {

    // Compares and prints in the order uid, color, name, activitiesCount, not in constructor order
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserActivityCurrentObjective) {
            return false
        }
        if (uid != other.uid) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return activitiesCount == other.activitiesCount
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so instances
     * that are equal field by field get the same hash.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = result * 31 + color.hashCode()
        result = result * 31 + name.hashCode()
        return result * 31 + activitiesCount.hashCode()
    }

    override fun toString(): String =
        "UserActivityCurrentObjective(uid=$uid, color=$color, name=$name, activitiesCount=$activitiesCount)"
}

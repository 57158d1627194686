/*
 * Describes a services request by club, appointment types and direction; equals, hashCode and
 * toString all use these three fields, and toString passes the club id through its formatter.
 */
package domain.service

import app.schedule.week.ClubIdRequest
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

class ServicesParams2(
    val clubId: String,
    val types: List<AppointmentServiceType>,
    val direction: EvdeTor,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServicesParams2) return false

        if (clubId != other.clubId) return false
        if (direction != other.direction) return false
        // types is compared as a list, so both the order and any duplicates in it affect equality.
        if (types != other.types) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clubId.hashCode()
        // Every field is non-null, so each step is a plain multiply by 31 plus the field's hash;
        // types hashes from its elements.
        result = 31 * result + direction.hashCode()
        result = 31 * result + types.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("GetServicesParams")
            append("(")
            append("clubId=")
            append(ClubIdRequest.format(clubId))
            append(", ")
            append("direction=")
            append(direction)
            append(", ")
            append("types=")
            append(types)
            append(")")
        }
    }
}

/*
 * Holds the service and optional club of a service-details request with value equality, so equal
 * requests compare and hash alike; toString prints ids through their formatters.
 */
package domain.service

import app.schedule.week.ClubIdRequest
import service.ServiceId

class ServiceDetailsParams(
    val serviceId: String,
    val clubId: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceDetailsParams) return false

        if (serviceId != other.serviceId) return false
        if (clubId != other.clubId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        // A null clubId adds 0, so params holding only a serviceId hash to 31 *
        // serviceId.hashCode().
        result = 31 * result + (clubId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("GetServiceDetailsParams")
            append("(")
            append("serviceId=")
            append(ServiceId.formatValue(serviceId))
            append(", ")
            append("clubId=")
            // A null clubId prints as the literal text null and skips the formatter.
            append(clubId?.let { ClubIdRequest.format(it) } ?: "null")
            append(")")
        }
    }
}

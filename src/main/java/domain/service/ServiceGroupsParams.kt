/*
 * Carries a club plus optional trainer and service-id filters for a groups request, comparing and
 * hashing all three fields, so equal filters behave alike as keys.
 */
package domain.service

import app.schedule.week.ClubIdRequest
import app.trainer.TrainerId
import service.ServiceEntryId

class ServiceGroupsParams(
    val clubId: String,
    val trainerId: String?,
    val serviceIds: List<ServiceEntryId>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceGroupsParams) return false

        if (clubId != other.clubId) return false
        if (trainerId != other.trainerId) return false
        // Lists compare element by element in order, so the same ids in a different order are not
        // equal.
        if (serviceIds != other.serviceIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clubId.hashCode()
        result = 31 * result + (trainerId?.hashCode() ?: 0)
        // A null trainerId or serviceIds adds 0 before the next multiply by 31.
        result = 31 * result + (serviceIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("GetServiceGroupsParams")
            append("(")
            append("clubId=")
            append(ClubIdRequest.format(clubId))
            append(", ")
            append("trainerId=")
            append(trainerId?.let { TrainerId.describe(it) } ?: "null")
            append(", ")
            append("serviceIds=")
            // The list prints through its own toString, and a null list prints as null.
            append(serviceIds)
            append(")")
        }
    }
}

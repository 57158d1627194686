/*
 * Pairs a service id with a name for an activity.
 */
package useractivity3

import service.ServiceId

data class ActivityData(
    val uid: ServiceId,
    val name: String
)

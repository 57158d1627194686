/*
 * Holds a list of ActivityData entries, each a service id with a name.
 */
package useractivity3

data class ActivitiesData(
    val services: List<ActivityData>
)

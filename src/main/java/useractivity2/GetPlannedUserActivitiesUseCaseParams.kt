/*
 * Optional limit for planned activities; null is forwarded to the source unchanged.
 */
package useractivity2

data class GetPlannedUserActivitiesUseCaseParams(
    val limit: Int? = null,
)

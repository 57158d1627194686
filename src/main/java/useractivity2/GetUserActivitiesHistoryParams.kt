/*
 * Optional filters for history queries; nulls are passed through unchanged.
 */
package useractivity2

data class GetUserActivitiesHistoryParams(
    val limit: Int? = null,
    val monthsBehind: Int? = null,
)

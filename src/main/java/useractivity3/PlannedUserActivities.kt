/*
 * Groups a list of club activities with a total count kept apart from the list size.
 */
package useractivity3

data class PlannedUserActivities(
  val activities: List<ClubUserActivity>,
  val totalCount: Int
)

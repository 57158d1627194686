/*
 * Holds the planned activities list plus a separately supplied total count.
 */
package home2

data class HomePlannedActivitiesUi(
    val activities: List<HomePlannedActivityUi>,
    val totalCount: Int,
)

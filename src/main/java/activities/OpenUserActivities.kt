package activities

import app.events5.AppEvent

/**
 * The app event that opens the user's activities: isFirst shows the payment message, isSecond
 * tells that a reschedule succeeded (CatalogListViewModel maps them to ToUserActivitiesFlow).
 */
data class OpenUserActivities(
    val isFirst: Boolean = false,
    val isSecond: Boolean = false
) : AppEvent

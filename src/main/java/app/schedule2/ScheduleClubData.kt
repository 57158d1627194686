/*
 * Schedule club entry whose toString formats the id through ClubIdRequest.describe instead of
 * printing it raw.
 */
package app.schedule2

import app.schedule.week.ClubIdRequest

data class ScheduleClubData(
    val id: String,
    val name: String,
    val phone: String,
    val hasAccess: Boolean,
) {
    override fun toString() =
        "ScheduleClubData(id=${ClubIdRequest.describe(id)}, name=$name, phone=$phone, hasAccess=$hasAccess)"
}

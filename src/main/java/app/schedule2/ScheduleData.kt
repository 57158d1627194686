/*
 * Aggregate schedule payload holding tags, schedule items, user objectives, clubs and filter
 * settings.
 */
package app.schedule2

import objectives.welbelia.WelbeLiaData

data class ScheduleData(
    val tags: List<String>,
    val scheduleList: List<ScheduleItem>,
    val userObjectives: List<WelbeLiaData>,
    val clubs: List<ScheduleClubData>,
    val filters: ScheduleFilters
)

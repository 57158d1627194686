package useractivity

import java.time.LocalDate

/** The day an activity history row belongs to (a self activity may have none). */
fun UserActivityHistoryItem.getStartDate(): LocalDate? = when (this) {
    is UserActivityHistoryItem.ClubActivityItem -> startDate
    is UserActivityHistoryItem.SelfActivityItem -> startDate
    is UserActivityHistoryItem.DayHeaderItem -> startDate
    is UserActivityHistoryItem.MonthHeaderItem -> startDate
}

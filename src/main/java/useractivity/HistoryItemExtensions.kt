/*
 * Extension properties that read a key or a date from a UserActivityHistoryItem by checking its
 * subtype.
 */
package useractivity

import java.time.LocalDate
import useractivity.UserActivityHistoryItem.ClubActivityItem
import useractivity.UserActivityHistoryItem.DayHeaderItem
import useractivity.UserActivityHistoryItem.MonthHeaderItem
import useractivity.UserActivityHistoryItem.SelfActivityItem

// Day headers are keyed by their date text, club activities by their document id
val UserActivityHistoryItem.serviceId: Any?
    get() {
        if (this is DayHeaderItem) {
            val dayHeader = this as DayHeaderItem?
            return dayHeader!!.date
        }
        // Month headers and self activities have no key, so they give null.
        return if ((this is ClubActivityItem)) (this as ClubActivityItem?)!!.docId else null
    }

val UserActivityHistoryItem.startDate: LocalDate?
    get() {
        if (this is ClubActivityItem) {
            return this.startDate
        } else if (this is SelfActivityItem) {
            return this.startDate
        } else if (this is DayHeaderItem) {
            return this.startDate
        } else if (this is MonthHeaderItem) {
            return this.startDate
        }
        // Reached only by a subtype other than the four checked above. A self activity can still
        // give a null date through its own nullable field.
        throw NoWhenBranchMatchedException()
    }

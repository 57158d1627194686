/*
 * Sorts user activity circles by ascending zIndex; compareValues puts a null zIndex before any
 * value.
 */
package app.schedule.model

import ru.galvofen.lifestyle.presentation.useractivity.model.UserActivityCircleUi

class UserActivityCircleComparator : Comparator<UserActivityCircleUi> {
    override fun compare(first: UserActivityCircleUi, second: UserActivityCircleUi): Int {
        return compareValues(first.zIndex, second.zIndex)
    }
}

/*
 * Receives taps on a club activity row as a whole and on its repeat text.
 */
package ui.useractivity.history

import useractivity.UserActivityHistoryItem

interface ClubActivityListener {

    fun onItemClick(item: UserActivityHistoryItem.ClubActivityItem)

    fun onRepeatClick(item: UserActivityHistoryItem.ClubActivityItem)
}

/*
 * Receives taps on a single activity row, passing its SelfActivityItem.
 */
package ui.useractivity.history

import useractivity.UserActivityHistoryItem

interface SingleActivityListener {

  fun onItemClick(item: UserActivityHistoryItem.SelfActivityItem)
}

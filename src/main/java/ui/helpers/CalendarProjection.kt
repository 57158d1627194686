/*
 * Holds the column list that limits calendar queries to IDs.
 */
package ui.helpers

import android.provider.CalendarContract

object CalendarProjection {
    val ID_PROJECTION = arrayOf(CalendarContract.Calendars._ID)
}

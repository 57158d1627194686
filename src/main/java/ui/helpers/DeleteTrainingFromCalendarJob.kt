/*
 * Removes a training's events from the device calendar by matching its uid.
 */
package ui.helpers

import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import app.logging.Logger2
import calendar2.CalendarTrainingUi

class DeleteTrainingFromCalendarJob(private val training: CalendarTrainingUi, private val fragment: Fragment) {
    suspend fun run() {
        // Deletes every event in any calendar whose UID_2445 equals the uid, which is passed as a
        // bound argument. With no match, the log shows 0 rows.
        val rowsDeleted = fragment.requireContext().contentResolver.delete(
            CalendarContract.Events.CONTENT_URI,
            "(${CalendarContract.Events.UID_2445} = ?)",
            arrayOf(training.uid))

        val logger = Logger2.localLogger
        logger.setTagForAll("TrainingCalendar")
        logger.i("Try to delete training ${training.uid}: $rowsDeleted rows deleted")
    }
}

/*
 * Adds a training as an event to the device calendar through the calendar content provider. It
 * reads a calendar ID, builds the event row from the training, inserts it and logs each step. It
 * needs an attached fragment, since requireContext throws otherwise, and calendar permissions for
 * the provider calls.
 */
package ui.helpers

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import app.logging.Logger2
import app.resources3.StringIds
import calendar2.CalendarTrainingUi
import java.util.TimeZone

class AddTrainingToCalendarJob(
    private val fragment: Fragment,
    private val training: CalendarTrainingUi
) {
    suspend fun run() {
        val context = fragment.requireContext()
        // Only the ID column is read, and the first row picks the calendar, so with several
        // calendars the provider's row order decides which one gets the event.
        val query: Cursor? = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            CalendarProjection.ID_PROJECTION,
            null,
            null,
            null)
        var calId: Long? = null
        if (query != null && query.moveToFirst()) {
            calId = query.getLong(0)
        }
        query?.close()

        val logger = Logger2.localLogger
        logger.setTagForAll("TrainingCalendar")
        logger.i("Found calendar ID: $calId")

        // With no calendar row or a null cursor, calId stays null, nothing is inserted and only
        // the null ID is logged.
        if (calId != null) {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calId)
                // The training uid goes into UID_2445, the same column the delete job matches on.
                put(CalendarContract.Events.UID_2445, training.uid)
                put(CalendarContract.Events.TITLE, training.name)
                put(CalendarContract.Events.DTSTART, training.startDateInMillis)
                put(CalendarContract.Events.DTEND, training.endDateInMillis)
                put(CalendarContract.Events.EVENT_LOCATION, training.clubName)
                val trainerDesc = training.run {
                    val lastName = trainerLastName
                    val firstName = trainerFirstName
                    // When both trainer names are empty, the hint is an empty string, which the
                    // description join drops. For example, with no trainer and two online refs,
                    // the description is just the two URLs on two lines.
                    if (lastName.isNotEmpty() || firstName.isNotEmpty()) {
                        fragment.getString(StringIds.calendar_training_trainer_hint, lastName, firstName)
                    } else ""
                }
                put(CalendarContract.Events.DESCRIPTION, trainerDesc)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                // The online links follow the trainer hint, one a line; an empty part is left out.
                put(CalendarContract.Events.DESCRIPTION, (listOf(trainerDesc) + training.onlineRefs.map { it.url }).filter { it.isNotEmpty() }.joinToString("\n"))
            }

            // The returned URI of the new event, or null, is only logged.
            val uri: Uri? = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            logger.setTagForAll("TrainingCalendar")
            logger.i("Try to insert training ${training.uid}: $uri")
        }
    }
}

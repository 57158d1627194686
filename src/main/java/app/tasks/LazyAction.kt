/*
 * Bundles a callback, navigation or path-building step with two captured arguments into a () ->
 * Any?, selected by [kind]. PendingTask wraps kind 0 to deliver a success value to a listener.
 * Only kind 3 returns a value, a File.
 */
package app.tasks

import android.content.Context
import booking3.BookingSelectorDefaultItem
import features.booking.selector.BookingSelectorDefaultViewHolder
import app.ui.extensions.openAppSettings
import java.io.File
import ru.galvofen.lifestyle.features.broadcast.api.presentation.navigation.model.OnlineBroadcastItem
import calendar.CalendarTrainingPermissionsRequester

class LazyAction (
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (first as SuccessCallback<Any?>).onSuccess(second)
            1 -> {
                val uid = (first as BookingSelectorDefaultItem).uid
                // A null uid skips opening details.
                if (uid != null) {
                    (second as BookingSelectorDefaultViewHolder).onOpenDetailsClicked(uid)
                }
            }
            2 -> {
                (first as () -> Unit).invoke()
                openAppSettings((second as CalendarTrainingPermissionsRequester).fragment)
            }
            3 -> {
                val context = first as Context
                val name = (second as h0.b_2).a
                // For a name "settings" this yields filesDir/datastore/settings.preferences_pb,
                // taken from the application context rather than the given one.
                val fileName = "$name.preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            else -> (first as (OnlineBroadcastItem) -> Unit).invoke(second as OnlineBroadcastItem)
        }
        return Unit
    }
}

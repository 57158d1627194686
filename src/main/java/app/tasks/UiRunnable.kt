/*
 * Runs one of five actions chosen by [kind] on [target], which must have the type that branch
 * casts to. PendingTask posts kind 0 to the main looper to deliver results.
 */
package app.tasks

import app.ui.extensions.navigateToDirection
import com.kizitonwose.calendar.view.CalendarView
import im.threads.ui.activities.ImagesActivity
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.main.MainActivity

/** Runnable that performs one of several actions, selected by [kind], on [target]. */
class UiRunnable(val kind: Int, val target: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> CalendarView.a(target as CalendarView)
            2 -> {
                val activity = target as b.h_2
                // Only an IllegalStateException or NullPointerException with exactly these
                // messages is swallowed. Any other message or exception type propagates.
                try {
                    b.h_2.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") throw e
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") throw e
                }
            }
            3 -> ImagesActivity.q(target as ImagesActivity)
            else -> {
                val activity = target as MainActivity
                activity.navController.navigateToDirection(androidx.navigation.ActionOnlyNavDirections(R.id.toMain), null)
                // pendingNavigation is cleared only after navigate returns, so it stays set if
                // navigation throws.
                activity.pendingNavigation = null
            }
        }
    }
}

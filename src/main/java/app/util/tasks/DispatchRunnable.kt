/*
 * Runs one of several unrelated deferred actions, chosen by the integer type fixed at
 * construction. These include throttle bookkeeping, dismissing a dialog, collapsing a toolbar's
 * action view, side-sheet settling, back handling, hiding a view and a messaging timeout. The
 * untyped subject is cast to the class the chosen branch expects, so each type must be paired with
 * a matching subject or run() throws ClassCastException. Any type other than 0 through 8 falls to
 * the last branch.
 */
package app.util.tasks

import android.util.Log
import android.view.View
import androidx.appcompat.view.menu.h_2
import androidx.appcompat.widget.Toolbar
import app.binding.layout.LayoutInfo
import app.binding.scroll.ScrollEvents
import app.binding.scroll.ScrollState
import app.binding.support.BackCallbackOwner
import app.clubs.schedule.WeekDaysPopUpDialog
import app.util.tasks.ThrottleController.ThrottleHost
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.I_2
import ru.galvofen.lifestyle.databinding.FragmentHomeBinding

class DispatchRunnable(
  val type: Int,
  val subject: Any?,
) : Runnable {
  /**
   * Builds the type-2 task; only the scroll state is kept as its subject.
   */
  constructor(subject: ScrollState, entry: ScrollEvents.Entry, layoutInfo: LayoutInfo) : this(2, subject)

  override fun run() {
    when (type) {
      0 -> {
        val calendarContainerRunnable = subject as ThrottledTask
        // A duration of 300000 or more sets the owner's pending flag and restarts the count at
        // zero, while 299999 leaves both untouched.
        if (calendarContainerRunnable.pendingDuration >= 300000L) {
          (calendarContainerRunnable.host as ThrottleHost).owner.pendingNotification = true
          calendarContainerRunnable.pendingDuration = 0L
        }
      }
      8 -> {
        val toolbar = subject as Toolbar
        val menuView = toolbar.d0
        val actionMenuView: h_2? = menuView?.b
        actionMenuView?.collapseActionView()
      }
      5 -> {
        (subject as com.google.android.material.timepicker.a_2).b()
      }
      4 -> {
        val context = subject as SideSheetBehavior.c_2
        context.b = false
        val sideSheetBehavior = context.`this$0`
        val dragHelper = sideSheetBehavior.i
        // While the drag helper still reports settling, the same call repeats with its stored
        // value; otherwise x is called only when h equals 2.
        if (dragHelper != null && dragHelper.continueSettling()) {
          context.a(context.a)
        } else if (sideSheetBehavior.h == 2) {
          sideSheetBehavior.x(context.a)
        }
      }
      1 -> {
        (subject as WeekDaysPopUpDialog).dismiss()
      }
      3 -> {
        BackCallbackOwner.handleBack(subject as BackCallbackOwner)
      }
      2 -> {
        // Only fails when the captured state is missing.
        (subject as ScrollState).javaClass
      }
      7 -> {
        (subject as FragmentHomeBinding).presentText.visibility = View.GONE
      }
      6 -> {
        val runnable = subject as I_2.a_2
        Log.w(
          "FirebaseMessaging", "Service took too long to process intent: " + runnable.a.action + " finishing."
        )
        runnable.b.d(null)
      }
      else -> {
        (subject as androidx.media3.ui.b_2).f(false)
      }
    }
  }
}

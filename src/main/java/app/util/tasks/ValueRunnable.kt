/*
 * Runs one of seven callbacks chosen by type, casting subject and payload to what each branch
 * needs. The callbacks cover codec errors, deferred URI loads, holder helpers, state fan-out, club
 * selection and type refresh.
 */
package app.util.tasks

import account.presentation.SelectClubBottomSheet
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.util.common.TypeObserver
import app.util.loading.UriTracker
import app.util.tasks.TaskListener.TaskHandle
import app.work.listener.StateListener
import app.work.tracking.StateTracker
import im.threads.ui.holders.BaseHolder
import im.threads.ui.holders.SurveyButtonsHolder
import ru.galvofen.lifestyle.presentation.lannovel.model.LannoVelUi

class ValueRunnable(
  val type: Int,
  val subject: Any?,
  val payload: Any?,
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val handle = subject as TaskHandle
        val exception = payload as Exception
        handle.listener.onCodecError(exception)
      }
      1 -> {
        val listener = subject as UriTracker.Entry
        val uri = payload as Uri
        // The pending flag is already false by the time load runs.
        listener.loadPending = false
        listener.load(uri)
      }
      2 -> {
        BaseHolder.k(subject as ViewGroup, payload as ViewGroup)
      }
      3 -> {
        SurveyButtonsHolder.m(subject as SurveyButtonsHolder, payload as View)
      }
      4 -> {
        // The cast checks only that subject is a List; each element's type is checked when it is
        // used, and currentState is read again on each iteration.
        val listeners = subject as List<StateListener>
        val eventRef = payload as StateTracker
        for (listener in listeners) {
          listener.onStateChanged(eventRef.currentState)
        }
      }
      5 -> {
        val bottomSheet = subject as SelectClubBottomSheet
        val selectedClub = payload as LannoVelUi
        // With no view model the selection is skipped, but the sheet is still dismissed.
        bottomSheet.viewModel?.onClubSelected(selectedClub)
        bottomSheet.dismiss()
      }

      else -> {
        val observer = subject as TypeObserver
        val target = payload as TypeObserver.Listener
        val refreshToken = observer.currentType()
        target.onTypeChanged(refreshToken)
      }
    }
  }
}

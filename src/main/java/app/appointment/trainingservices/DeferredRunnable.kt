/*
 * Each field's real type depends on triggerType, so callers must pass objects matching the branch,
 * or the casts in run throw.
 */
package app.appointment.trainingservices

import android.view.View
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.generationalId
import app.callbacks.ChipRunnable
import com.google.common.util.concurrent.ListenableFuture
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel
import ru.galvofen.lifestyle.ui.view.ChipsView
import java.util.concurrent.ExecutionException

// Type 0 posts the chip setup onto the objective chip view; any other type reports a finished work execution.
class DeferredRunnable(

    private val filters: Any?,
    private val filterView: Any?,
    private val actionsViewModel: Any?,

    private val triggerType: Int,
): Runnable {

    override fun run() {
        when (triggerType) {
            0 -> {
                val chipView = filterView as ChipsView
                val viewModel = actionsViewModel as AppointmentTrainingServicesViewModel
                // A null chip view skips the posting, but the two non-null casts above throw if
                // given null.
                val view = filters as View?
                if (view != null) {
                    view.post(ChipRunnable(chipView, view, viewModel, 1))
                }
            }
            else -> {
                val workManager = filters as Processor
                @Suppress("UNCHECKED_CAST")
                val completableFuture = filterView as ListenableFuture<Boolean>
                val workSpec = actionsViewModel as WorkerWrapper
                // get blocks until the future finishes. needsScheduling stays true if the wait is
                // interrupted or the work threw, so such runs are reported as needing
                // rescheduling.
                var needsScheduling = true
                try {
                    needsScheduling = completableFuture.get()
                } catch (e: InterruptedException) {
                    /* Do nothing */
                } catch (e: ExecutionException) {
                    /* Do nothing */
                }
                // Lookup, cleanup and listener notification all happen under mLock, so the
                // running-worker table cannot change between the identity check and the cleanup.
                synchronized(workManager.mLock) {
                    val workGenerationalId: WorkGenerationalId =
                        workSpec.mWorkSpec.generationalId()
                    val workSpecId: String = workGenerationalId.workSpecId
                    val runningWork = workManager.getWorkerWrapperUnsafe(workSpecId)
                    // The identity check means only this exact wrapper is cleaned up. A different
                    // wrapper now registered under the same workSpecId is left in place.
                    if (runningWork === workSpec) {
                        workManager.cleanUpWorkerUnsafe(workSpecId)
                    }
                    Logger.get().debug(
                        Processor.TAG, String.format(
                            "%s %s executed; reschedule = %s",
                            Processor::class.java.simpleName, workSpecId,
                            needsScheduling
                        )
                    )
                    // Every outer listener receives the generational id and the reschedule flag
                    // while the lock is still held.
                    for (executionListener in workManager.mOuterListeners) {
                        executionListener.onExecuted(workGenerationalId, needsScheduling)
                    }
                }
            }
        }
    }
}

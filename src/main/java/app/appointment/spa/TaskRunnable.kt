/*
 * Runnable that picks one of four unrelated tasks by type, casting first and second to what that
 * task needs: resetting the spa services list scroll, handing a pending event to its dispatcher,
 * running a fragment transition callback with verbose logging, or a locked choice on a worker.
 */
package app.appointment.spa

import android.util.Log
import androidx.fragment.app.U_2
import androidx.fragment.app.e_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.m_2
import dispatch.EventDispatcher
import futures.ObservableFuture
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment

class TaskRunnable(
    val type: Int,
    val first: Any,
    val second: Any,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val fragment = first as AppointmentSpaServicesFragment
                val state = second as AppointmentSpaServicesState
                // Scroll the services list back to the top once, after loading has finished.
                if (fragment.statefulViewModel.hasLoaded && !state.isLoading) {
                    fragment.binding.servicesRecycler.layoutManager?.scrollToPosition(0)
                    fragment.statefulViewModel.hasLoaded = false
                }
            }
            1 -> {
                val pending = first as EventDispatcher.Pending
                val index = pending.index
                val request = pending.request
                val dispatcher = second as EventDispatcher
                dispatcher.dispatch(index, request)
            }
            2 -> {
                val info = first as e_2.c_2
                val operation = second as U_2.b_2
                info.a()
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
            }
            else -> {
                val worker = first as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val innerFuture = second as ObservableFuture<m_2.a_2>
                // worker.c is read and acted on while synchronized on worker.b, so the check and
                // the chosen call on worker.d run as one step.
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.j(m_2.a_2.b_2())
                    } else {
                        worker.d.l(innerFuture)
                    }
                }
            }
        }
    }
}

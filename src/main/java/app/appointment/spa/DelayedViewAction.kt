/*
 * A Runnable that carries three untyped values and a type code, following the pattern of
 * DeferredAction. Type 0 is the middle step of objective onboarding: ChipsBindingAction posts it
 * to the filter row, and it posts DeferredAction type 0 to the chip so measuring waits until the
 * chip is laid out. The secondary constructor builds type 3, and the other types publish remote
 * config, run a task, call a chat helper or adjust the InBody scale constraints.
 */
package app.appointment.spa

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.N_2
import config.ConfigSubscriber
import im.threads.databinding.EccFragmentChatBinding
import im.threads.ui.fragments.ChatFragment
import app.callbacks.TaskRunnable2
import ru.galvofen.lifestyle.databinding.ViewInbodyScaleBinding
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel
import ru.galvofen.lifestyle.presentation.useractivity.inbody.view.InBodyScaleView
import ru.galvofen.lifestyle.ui.view.ChipsView
import tasks.TaskExecutor
import tasks.TaskQueue

/** Runnable shared by several places; [type] selects what is done with the captured values. */
class DelayedViewAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int,
) : Runnable {

    /**
     * The view is stored first and the rect third; branch 3 reads only those two and never uses
     * impl.
     */
    constructor(impl: N_2, view: View, lastInEpicenterRect: Rect) : this(view, impl, lastInEpicenterRect, 3)

    override fun run() {
        when (type) {
            0 -> {
                val filterView = second as ChipsView
                val viewModel = third as AppointmentSpaServicesViewModel
                val chip = first as View?
                // Waits until the objective chip is laid out
                if (chip != null) {
                    chip.post(DeferredAction(filterView, chip, viewModel, 0))
                }
            }
            1 -> (first as ConfigSubscriber).publish(
                second as String,
                third as com.google.firebase.remoteconfig.internal.ConfigContainer,
            )
            2 -> {
                val taskExecutor = first as TaskExecutor
                val callback = third as TaskQueue.Callback
                val runnable = second as Runnable
                // The runnable is wrapped with its callback and handed to the executor.
                taskExecutor.executor.execute(TaskRunnable2(2, runnable, callback))
            }
            3 -> N_2.g(first as View, third as Rect)
            4 -> ChatFragment.R1(first as EccFragmentChatBinding, second as ChatFragment, third as String)
            else -> {
                val binding = first as ViewInbodyScaleBinding
                val constraintSet = second as ConstraintSet
                val layout = third as InBodyScaleView
                // The two constraint-set calls run only when the value label's x is less than the
                // deficit scale's x; otherwise the layout stays unchanged.
                if (binding.tvScaleValue.x < binding.deficitScale.x) {
                    constraintSet.e(binding.tvScaleValue.id, 7)
                    constraintSet.b(layout)
                }
            }
        }
    }
}

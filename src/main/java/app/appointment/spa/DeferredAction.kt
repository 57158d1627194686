/*
 * A Runnable that carries three untyped values and a type code; run casts them as the type
 * requires. Type 0 is the last step of the objective-onboarding chain: DelayedViewAction posts it
 * to the objective chip, and it measures the chip and filter row, then sends an onboarding event.
 * Type 1 forwards a DRM session error, type 2 hands a runnable to a task executor, and any other
 * type calls a chat fragment helper.
 */
package app.appointment.spa

import android.util.Pair
import android.view.View
import im.threads.ui.fragments.ChatFragment
import onboard.animation.OnboardPage
import player.MediaSourceList
import app.callbacks.RunnableTask
import playersource.MediaSource
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel
import ru.galvofen.lifestyle.presentation.common.customview.onboard.OnboardType
import ru.galvofen.lifestyle.ui.view.ChipsView
import tasks.TaskExecutor
import tasks.TaskQueue

/** Runnable shared by several places; [type] selects what is done with the captured values. */
class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val filterView: View = first as ChipsView
                val viewModel = third as AppointmentSpaServicesViewModel
                val chip = second as View
                val heightPixels = filterView.resources.displayMetrics.heightPixels
                // Example: chip x 40, width 101 and padding start 16 give 40 + 50 + 16 = 106,
                // since the width is halved with integer division.
                val x = chip.x + chip.width / 2 + filterView.paddingStart
                // y is the vertical middle of the filter row.
                val y = filterView.y + filterView.height / 2
                // Example: a screen 2000 pixels high with the filter row at y 300 gives an offset
                // of 1700.
                val bottomOffset = heightPixels - filterView.y
                // The objective onboarding is shown only until it has been seen
                val page = if (!(viewModel.state as AppointmentSpaServicesState).isObjectiveOnboardingShown) {
                    OnboardPage(x, y, bottomOffset, 270.0f, OnboardType.USER_OBJECTIVE)
                } else {
                    null
                }
                // The list holds at most one page and is empty once onboarding was shown, in which
                // case no event is sent.
                val pages = listOfNotNull(page)
                if (pages.isNotEmpty()) {
                    viewModel.uiEvents.send(ShowAppointmentSpaOnboardEvent(pages))
                }
            }
            1 -> {
                val eventListener = (first as MediaSourceList.ForwardingEventListener).`this$0`.eventListener
                // The pair holds the window index and the media period id, both nullable; third
                // holds the error.
                val pair = second as Pair<*, *>
                eventListener.onDrmSessionManagerError(
                    pair.first as Int?,
                    pair.second as MediaSource.MediaPeriodId?,
                    third as Exception?,
                )
            }
            2 -> {
                val taskExecutor = first as TaskExecutor
                val callback = third as TaskQueue.Callback
                val runnable = second as Runnable
                // The runnable is wrapped together with its callback and run on the executor, not
                // on this thread.
                taskExecutor.executor.execute(RunnableTask(7, runnable, callback))
            }
            else -> ChatFragment.g2(first as ChatFragment, second as String, third as String)
        }
    }
}

/*
 * Four unrelated updates picked by kind, with first and second as untyped inputs that each branch
 * casts: kind 0 filters spa services, 1 sets schedule filter selections, 2 copies an animator's
 * zoom and pan into a transform builder, and any other kind feeds p1 through a function into a
 * ValueHolder. A kind paired with the wrong objects throws ClassCastException.
 */
package app.appointment.spa

import android.animation.ValueAnimator
import kotlin.jvm.internal.Lambda
import lifecycle.ValueHolder
import matrix.TransformRequest
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import schedule.ScheduleState
import serviceitem.ServiceItemUi
import ui.zoom.AbsolutePan
import ui.zoom.ScaledPan

class StateUpdateLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Services are taken from first's state, not from p1, so the filter draws on that
        // snapshot; for example, services with uids a, b, c and a second list [c, a] give
        // filteredServices [a, c], keeping the order of services.
        0 -> (p1 as AppointmentSpaServicesState).let { state ->
            val filtered = ArrayList<ServiceItemUi>()
            for (item in (first as AppointmentSpaServicesState).services) {
                if ((second as List<*>).contains(item.uid)) filtered.add(item)
            }
            state.copy(filteredServices = filtered)
        }
        1 -> {
            val value = p1 as ScheduleState
            value.copy(
                selectedTrainersData = first as FilterIdsWithNamesPair,
                selectedServicesData = second as FilterIdsWithNamesPair,
            )
        }
        2 -> {
            val state = p1 as TransformRequest.Builder
            val update = first as TransformRequest
            val animator = second as ValueAnimator
            // Zoom
            if (!update.zoom.isNaN()) {
                state.zoom = animator.getAnimatedValue("zoom") as Float
                state.zoomCenter = update.zoomCenter
            }
            var isAnimated = update.isAnimated
            // Pan target
            if (update.panCenter != null) {
                val animatedX = animator.getAnimatedValue("panX") as Float
                val animatedY = animator.getAnimatedValue("panY") as Float
                state.pan = AbsolutePan(animatedX, animatedY)
                state.panOffset = null
                state.isLocked = false
                state.isAnimated = isAnimated
            } else if (update.panOffset != null) {
                val animatedX = animator.getAnimatedValue("panX") as Float
                val animatedY = animator.getAnimatedValue("panY") as Float
                state.panOffset = ScaledPan(animatedX, animatedY)
                state.pan = null
                state.isLocked = false
                state.isAnimated = isAnimated
            }
            // Remaining settings are carried over unchanged
            state.shouldNotify = update.shouldNotify
            state.pivotX = update.pivotX
            state.pivotY = update.pivotY
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val block = (second as Function1<Any?, Any?>).invoke(p1)
            @Suppress("UNCHECKED_CAST")
            (first as ValueHolder<Any?>).update(block)
            Unit
        }
    }
}

/*
 * Navigation action to the schedule flow that carries one ScheduleParamsUi under the key
 * scheduleParams. Route selection uses the constant actionId, and the payload alone drives equals,
 * hashCode and toString.
 */
package app.events2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi

class ToScheduleFlowAction(
    val scheduleParams: ScheduleParamsUi
) : NavDirections {

    /**
     * Shared by all instances and taken from ResourceIds.
     */
    override val actionId: Int = ResourceIds.toScheduleFlow

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Bundle is rebuilt per access. Parcelable takes priority over Serializable, and a
            // type with neither makes this getter throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                result.putParcelable("scheduleParams", scheduleParams)
            } else if (Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                result.putSerializable("scheduleParams", scheduleParams as Serializable)
            } else {
                throw UnsupportedOperationException(ScheduleParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so subclass instances compare unequal.
        if (other == null || this::class != other::class) return false

        other as ToScheduleFlowAction

        return scheduleParams == other.scheduleParams
    }

    override fun hashCode(): Int {
        return scheduleParams.hashCode()
    }

    override fun toString(): String {
        // The label names the destination rather than the class, so log text differs from the
        // class name.
        return "ToScheduleFlow(scheduleParams=$scheduleParams)"
    }
}

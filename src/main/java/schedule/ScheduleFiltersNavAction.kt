/*
 * Navigation action to the schedule filters screen that hands over one ScheduleFiltersParams
 * object. actionId picks the route, and arguments packs the object under scheduleFiltersParams.
 * equals, hashCode and toString use only that object, so two actions with equal params behave as
 * the same key.
 */
package schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleFiltersParams

class ScheduleFiltersNavAction(
    val scheduleFiltersParams: ScheduleFiltersParams
) : NavDirections {

    /**
     * Taken from ResourceIds and identical for every instance.
     */
    override val actionId: Int = ResourceIds.toScheduleFiltersFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A fresh Bundle is built on each read. Parcelable wins over Serializable, and a type
            // with neither makes the getter throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ScheduleFiltersParams::class.java)) {
                result.putParcelable("scheduleFiltersParams", scheduleFiltersParams)
            } else if (Serializable::class.java.isAssignableFrom(ScheduleFiltersParams::class.java)) {
                result.putSerializable("scheduleFiltersParams", scheduleFiltersParams as Serializable)
            } else {
                throw UnsupportedOperationException(ScheduleFiltersParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Demands the exact same runtime class, so instances of a subclass compare unequal.
        if (other == null || this::class != other::class) return false

        other as ScheduleFiltersNavAction

        return scheduleFiltersParams == other.scheduleFiltersParams
    }

    override fun hashCode(): Int {
        return scheduleFiltersParams.hashCode()
    }

    override fun toString(): String {
        // Uses the destination name instead of the class name, so log output does not match
        // ScheduleFiltersNavAction.
        return "ToScheduleFiltersFragment(scheduleFiltersParams=$scheduleFiltersParams)"
    }
}

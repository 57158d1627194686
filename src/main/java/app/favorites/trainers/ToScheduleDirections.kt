/*
 * Navigation action to the schedule screen that carries one ScheduleParamsUi. arguments builds a
 * fresh Bundle on every read and stores the params under the "scheduleParams" key.
 */
package app.favorites.trainers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi

data class ToScheduleDirections(val scheduleParams: ScheduleParamsUi) : NavDirections {

    override val actionId: Int = ResourceIds.toSchedule

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable; Serializable is only the fallback.
            if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                result.putParcelable("scheduleParams", this.scheduleParams as Parcelable)
            } else {
                // A type that implements neither interface throws UnsupportedOperationException
                // when arguments is read, not when the directions object is constructed.
                if (!Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                    throw UnsupportedOperationException(
                        ScheduleParamsUi::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("scheduleParams", this.scheduleParams as Serializable)
            }
            return result
        }

    override fun toString(): String = "ToSchedule(scheduleParams=$scheduleParams)"
}

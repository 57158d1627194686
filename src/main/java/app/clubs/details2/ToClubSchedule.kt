/*
 * Navigation action that carries scheduleParams under the key "scheduleParams" to the destination
 * with id ResourceIds.toClubSchedule. It builds a fresh bundle on each read of arguments.
 */
package app.clubs.details2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import java.io.Serializable

data class ToClubSchedule(
    val scheduleParams: ScheduleParamsUi
) : NavDirections {
    /**
     * Read once when the action is created. As a body property, it takes no part in the data
     * class's equals or hashCode.
     */
    override val actionId = ResourceIds.toClubSchedule

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. If ScheduleParamsUi is neither, reading
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                result.putParcelable("scheduleParams", scheduleParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                result.putSerializable("scheduleParams", scheduleParams as Serializable)
            } else {
                throw UnsupportedOperationException(ScheduleParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

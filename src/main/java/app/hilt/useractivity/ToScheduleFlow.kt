/*
 * Navigation direction that carries a ScheduleParamsUi under the "scheduleParams" key and takes
 * its action id from ResourceIds. Each read of arguments builds a fresh bundle.
 */
package app.hilt.useractivity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi

data class ToScheduleFlow(
    val scheduleParams: ScheduleParamsUi
) : NavDirections {
    /** Action ID to be passed to navigate */
    override val actionId: Int
        get() = ResourceIds.toScheduleFlow

    /** [Bundle] with route parameters */
    override val arguments: Bundle
        get() {
            // If ScheduleParamsUi implements neither Parcelable nor Serializable, reading
            // arguments throws, so the failure shows when the bundle is requested and not when the
            // direction is created. Parcelable is chosen first when both apply.
            return Bundle().also { bundle ->
                if (Parcelable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                    bundle.putParcelable("scheduleParams", this.scheduleParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScheduleParamsUi::class.java)) {
                    bundle.putSerializable("scheduleParams", this.scheduleParams as Serializable)
                } else {
                    throw UnsupportedOperationException(ScheduleParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}

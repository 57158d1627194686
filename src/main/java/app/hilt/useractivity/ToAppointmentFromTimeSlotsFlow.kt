/*
 * Navigation direction that carries an AppointmentParamsUi under the "appointmentParams" key and
 * takes its action id from ResourceIds. The arguments bundle is built anew on every read, so a
 * caller that changes it does not change later reads.
 */
package app.hilt.useractivity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ToAppointmentFromTimeSlotsFlow(
    val appointmentParams: AppointmentParamsUi,
) : NavDirections {
    /** Action ID to be passed to navigate */
    override val actionId: Int
        get() = ResourceIds.toAppointmentFromTimeSlotsFlow

    /** [Bundle] with route parameters */
    override val arguments: Bundle
        get() {
            // The check looks at the declared class, not the instance, so every call takes the
            // same branch, and Parcelable wins when the class implements both interfaces.
            return Bundle().also { bundle ->
                if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                    bundle.putParcelable("appointmentParams", this.appointmentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                    bundle.putSerializable("appointmentParams", this.appointmentParams as Serializable)
                } else {
                    throw UnsupportedOperationException(AppointmentParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}

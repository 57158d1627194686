/*
 * Navigation action into the appointment flow from service details; it carries one parameter
 * object in its arguments bundle.
 */
package app.clubs.details2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi

data class ToAppointmentFromServiceDetailsFlow(
    val serviceDetailsParams: AppointmentServiceDetailsParamsUi,
) : NavDirections {
    override val actionId: Int = ResourceIds.toAppointmentFromServiceDetailsFlow

    /**
     * A new Bundle is built on each read, and the type check runs at runtime with Parcelable tried
     * first. A class that implements both interfaces is stored as Parcelable. A class that
     * implements neither makes every read throw UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
                result.putParcelable("serviceDetailsParams", this.serviceDetailsParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
                result.putSerializable("serviceDetailsParams", this.serviceDetailsParams as Serializable)
            } else {
                throw UnsupportedOperationException(AppointmentServiceDetailsParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}

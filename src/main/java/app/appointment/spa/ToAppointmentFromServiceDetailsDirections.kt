/*
 * Navigation action to the appointment flow from service details, carrying serviceDetailsParams;
 * arguments builds a fresh Bundle on every read, so edits to a returned Bundle do not persist.
 */
package app.appointment.spa

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi

data class ToAppointmentFromServiceDetailsDirections(
    val serviceDetailsParams: AppointmentServiceDetailsParamsUi,
) : NavDirections {
    override val actionId: Int = ResourceIds.toAppointmentFromServiceDetailsFlow

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is tried first, then Serializable; a type that is neither throws when
        // arguments is read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
            bundle.putParcelable("serviceDetailsParams", this.serviceDetailsParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
            bundle.putSerializable("serviceDetailsParams", this.serviceDetailsParams as Serializable)
        } else {
            throw UnsupportedOperationException("${AppointmentServiceDetailsParamsUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    /**
     * toString names the action by its flow identifier rather than by this class name.
     */
    override fun toString(): String =
        "ToAppointmentFromServiceDetailsFlow(serviceDetailsParams=$serviceDetailsParams)"
}

/*
 * Describes the navigation action from service details into the appointment flow, building a new
 * argument Bundle with serviceDetailsParams each time arguments is read.
 */
package app.appointment.trainingservices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import java.io.Serializable

data class ToAppointmentFromServiceDetailsFlow(
    val serviceDetailsParams: AppointmentServiceDetailsParamsUi
): NavDirections {
    override val actionId: Int = ResourceIds.toAppointmentFromServiceDetailsFlow

    override val arguments: Bundle
        get() {
            val result = Bundle().apply {
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // with putParcelable under the key serviceDetailsParams.
                if (Parcelable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
                    putParcelable("serviceDetailsParams", serviceDetailsParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
                    putSerializable("serviceDetailsParams", serviceDetailsParams as Serializable)
                } else {
                    // Reached only if the params type implements neither interface. Reading
                    // arguments then throws rather than returning a Bundle without the params.
                    throw UnsupportedOperationException(AppointmentServiceDetailsParamsUi::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return result
        }
}

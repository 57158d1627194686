/*
 * Navigation action into the spa services appointment flow; it stores its parameters under the key
 * serviceParams.
 */
package app.clubs.details2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi

data class ToAppointmentSpaServicesFlow(
    val serviceParams: AppointmentServicesParamsUi,
) : NavDirections {
    override val actionId: Int = ResourceIds.toAppointmentSpaServicesFlow

    /**
     * The bundle is built anew on each read, with Parcelable tried before Serializable. A
     * parameter type that is neither throws UnsupportedOperationException instead of returning a
     * bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                result.putParcelable("serviceParams", this.serviceParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                result.putSerializable("serviceParams", this.serviceParams as Serializable)
            } else {
                throw UnsupportedOperationException(AppointmentServicesParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}

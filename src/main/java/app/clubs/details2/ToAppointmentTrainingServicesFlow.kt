/*
 * Navigation action that sends serviceParams to the destination with id
 * ResourceIds.toAppointmentTrainingServicesFlow. The arguments bundle is built again on every read
 * and stores the value under the key "serviceParams", and the receiving side must read it with
 * that same key.
 */
package app.clubs.details2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi
import java.io.Serializable

data class ToAppointmentTrainingServicesFlow(val serviceParams: AppointmentServicesParamsUi): NavDirections {
    override val actionId: Int
        get() = ResourceIds.toAppointmentTrainingServicesFlow
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, so every instance takes the same branch.
            // Parcelable is chosen when the class is both Parcelable and Serializable.
            if (Parcelable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                result.putParcelable("serviceParams", serviceParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                result.putSerializable("serviceParams", serviceParams as Serializable)
            } else {
                // Thrown when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(AppointmentServicesParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

/*
 * Navigation action to ResourceIds.toTrainerDetails that carries appointment parameters and a
 * trainer id. Each read of arguments builds a new bundle. It stores "appointmentParams" as
 * Parcelable or Serializable, chosen by the declared class, and stores "trainerId" as a string.
 */
package app.clubs.details2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import java.io.Serializable

data class ToTrainerDetails(val appointmentParams: AppointmentParamsUi,
                            val trainerId:String): NavDirections {
    override val actionId: Int get() = ResourceIds.toTrainerDetails
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putParcelable("appointmentParams", appointmentParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putSerializable("appointmentParams", appointmentParams as Serializable)
            } else {
                // Thrown from the arguments getter, not at construction, so an unsupported type
                // only shows up when navigation reads the bundle.
                throw UnsupportedOperationException(AppointmentParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Added only after appointmentParams has been stored, so a throw above means no bundle
            // is returned at all.
            result.putString("trainerId", trainerId)
            return result
        }
}

/*
 * Navigation action to ResourceIds.toTrainersFlow that carries appointmentParams under the key
 * "appointmentParams". It builds the same bundle entry as ToTrainerDetails but without a trainer
 * id.
 */
package app.clubs.details2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import java.io.Serializable

data class ToTrainersFlow(val appointmentParams: AppointmentParamsUi): NavDirections {
    override val actionId: Int
        get() = ResourceIds.toTrainersFlow
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class AppointmentParamsUi, so every instance takes the
            // same branch. A class of neither kind makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putParcelable("appointmentParams", appointmentParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putSerializable("appointmentParams", appointmentParams as Serializable)
            } else {
                throw UnsupportedOperationException(AppointmentParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

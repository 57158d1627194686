/*
 * Navigation direction for the trainers flow that carries only the appointment parameters, under
 * "appointmentParams".
 */
package home

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ToTrainersFlow(
    val appointmentParams: AppointmentParamsUi
) : androidx.navigation.NavDirections {
    override val actionId = ResourceIds.toTrainersFlow // Идентификатор действия в навигационном графе


    override val arguments: Bundle get() = Bundle().apply {
        // The branch is chosen from AppointmentParamsUi's declared type, so the outcome is the
        // same for every instance. Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            putParcelable("appointmentParams", appointmentParams as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                // Thrown each time arguments is read, since the getter builds a fresh Bundle on
                // every access.
                throw UnsupportedOperationException(
                    AppointmentParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putSerializable("appointmentParams", appointmentParams as Serializable)
        }
    }
}

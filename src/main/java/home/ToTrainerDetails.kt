/*
 * Navigation direction to trainer details that packs the trainer id as a String. It packs the
 * appointment parameters as Parcelable or, failing that, Serializable, and throws when neither
 * applies.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ToTrainerDetails(
    val trainerId: String,
    val appointmentParams: AppointmentParamsUi
) : androidx.navigation.NavDirections {
    override val actionId = ResourceIds.toTrainerDetails // Идентификатор действия в навигационном графе


    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            putParcelable("appointmentParams", appointmentParams as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                throw UnsupportedOperationException(
                    AppointmentParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putSerializable("appointmentParams", appointmentParams as Serializable)
        }
        // The keys are distinct, so writing trainerId after the params changes nothing in the
        // resulting Bundle.
        putString("trainerId", trainerId)
    }

    // Порядок полей: appointmentParams, затем trainerId
    override fun hashCode(): Int = appointmentParams.hashCode() * 31 + trainerId.hashCode()

    /**
     * Lists appointmentParams first, in the same order as hashCode. For example, a parameter hash
     * of 2 and an id hash of 5 give 2 * 31 + 5 = 67. The generated equals compares both fields, so
     * it stays consistent with this hash.
     */
    override fun toString(): String =
        "ToTrainerDetails(appointmentParams=$appointmentParams, trainerId=$trainerId)"
}

/*
 * Navigation action to a trainer's details that carries the trainer id and optional appointment
 * params. arguments writes the params first, choosing Parcelable or Serializable by class, and
 * then the id, each under its own key in a fresh Bundle.
 */
package app.favorites.trainers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ToTrainerDetailsDirections(
    val trainerId: String,
    val appointmentParams: AppointmentParamsUi?
) : NavDirections {

    override val actionId: Int = ResourceIds.toTrainerDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                // A null appointmentParams passes through the nullable cast and is stored as a
                // null value, so the "appointmentParams" key is present either way.
                result.putParcelable("appointmentParams", this.appointmentParams as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                    throw UnsupportedOperationException(
                        AppointmentParamsUi::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("appointmentParams", this.appointmentParams as Serializable?)
            }
            // trainerId is always written, after the params, under "trainerId".
            result.putString("trainerId", this.trainerId)
            return result
        }

    /**
     * equals still comes from the data class. This hash multiplies the params hash by 31 and adds
     * the id hash, with null params counting as 0, so for null params the result is just
     * trainerId.hashCode().
     */
    override fun hashCode(): Int = (appointmentParams?.hashCode() ?: 0) * 31 + trainerId.hashCode()

    override fun toString(): String =
        "ToTrainerDetails(appointmentParams=$appointmentParams, trainerId=$trainerId)"
}

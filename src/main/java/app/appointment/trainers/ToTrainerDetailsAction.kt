/*
 * Describes navigation to trainer details, carrying a trainer id and optional appointment
 * parameters. The arguments Bundle is rebuilt on each read, and equals, hashCode and toString
 * cover both fields, so two actions with the same values compare equal.
 */
package app.appointment.trainers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

class ToTrainerDetailsAction(
    val trainerId: String,
    val appointmentParams: AppointmentParamsUi?,
) : NavDirections {

    override val actionId = ResourceIds.toTrainerDetails

    @Suppress("ClassName", "DuplicatedCode", "RemoveRedundantQualifierName", "USELESS_CAST", "unused")
    override val arguments: Bundle get() {
        val result = Bundle()

        // Parcelable is tried before Serializable, so a type implementing both is stored as a
        // Parcelable; a null appointmentParams is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            result.putParcelable("appointmentParams", appointmentParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            result.putSerializable("appointmentParams", appointmentParams as Serializable?)
        } else {
            throw UnsupportedOperationException(AppointmentParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("trainerId", trainerId)

        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToTrainerDetailsAction) return false

        if (appointmentParams != other.appointmentParams) return false
        if (trainerId != other.trainerId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null appointmentParams contributes 0, so the hash becomes 31 * 0 +
        // trainerId.hashCode(), which is just the id's hash.
        var result = appointmentParams?.hashCode() ?: 0
        result = 31 * result + trainerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToTrainerDetails(appointmentParams=$appointmentParams, trainerId=$trainerId)"
    }
}

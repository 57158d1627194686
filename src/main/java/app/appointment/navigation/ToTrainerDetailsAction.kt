/*
 * Navigation action with the toTrainerDetails id that carries a trainer id and optional
 * appointment params. The arguments getter builds a Bundle each time it is read: the params are
 * stored first, then the trainer id. Equality and hash cover both fields.
 */
package app.appointment.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

// toTrainerDetails

class ToTrainerDetailsAction(
    val trainerId: String,
    val appointmentParams: ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi?
) : NavDirections {

    override val actionId: Int get() = ResourceIds.toTrainerDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            // A null appointmentParams passes through the nullable cast as null, so the Bundle
            // gets a null entry under "appointmentParams" rather than no entry.
            putParcelable("appointmentParams", appointmentParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            putSerializable("appointmentParams", appointmentParams as Serializable?)
        } else {
            throw UnsupportedOperationException(
                AppointmentParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Written after the params branch, so when that branch throws, no trainer id is stored.
        putString("trainerId", trainerId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToTrainerDetailsAction) return false

        if (appointmentParams != other.appointmentParams) return false
        if (trainerId != other.trainerId) return false

        return true
    }

    /**
     * A null params value contributes 0. For example, with null params the result equals
     * trainerId.hashCode(), because 31 × 0 adds nothing.
     */
    override fun hashCode(): Int {
        var result = appointmentParams?.hashCode() ?: 0
        result = 31 * result + trainerId.hashCode()
        return result
    }

    override fun toString(): String =
        "ToTrainerDetails(appointmentParams=$appointmentParams, trainerId=$trainerId)"
}

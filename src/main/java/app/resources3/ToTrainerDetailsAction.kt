/*
 * Navigation action toward ResourceIds.toTrainerDetails carrying a required trainerId and optional
 * appointment parameters. The arguments getter stores the parameters as Parcelable or
 * Serializable, depending on which interface AppointmentParamsUi implements, and then adds the
 * trainer id.
 */
package app.resources3

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

class ToTrainerDetailsAction(
    val trainerId: String,
    val appointmentParams: AppointmentParamsUi?
) : NavDirections {
    override val actionId: Int = ResourceIds.toTrainerDetails

    override val arguments: Bundle get() {
        val _bundle = Bundle()

        // The nullable casts let a null appointmentParams through, and the key is still written,
        // holding null.
        if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            _bundle.putParcelable("appointmentParams", this.appointmentParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            _bundle.putSerializable("appointmentParams", this.appointmentParams as Serializable?)
        } else {
            throw UnsupportedOperationException("${AppointmentParamsUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        _bundle.putString("trainerId", this.trainerId)
        return _bundle
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToTrainerDetailsAction) return false

        if (appointmentParams != other.appointmentParams) return false
        if (trainerId != other.trainerId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null appointmentParams contributes 0, so an action without parameters hashes to 31 * 0
        // + trainerId.hashCode(), which is just the trainer id's hash.
        var result = appointmentParams?.hashCode() ?: 0
        result = 31 * result + trainerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToTrainerDetails(appointmentParams=$appointmentParams, trainerId=$trainerId)"
    }
}

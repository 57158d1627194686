/*
 * Carries a trainer id and optional appointment parameters to the trainer-details destination. The
 * argument Bundle is rebuilt on each read, and actions compare equal only when both values match.
 */
package appointment.trainers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import java.io.Serializable

public class AppointmentTrainersToTrainerDetailsAction(
    public val trainerId: String,
    public val appointmentParams: AppointmentParamsUi?,
) : NavDirections {
    public override val actionId: Int = ResourceIds.toTrainerDetails

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                // appointmentParams may be null; the nullable cast stores the null under the key
                // rather than omitting it, so the key is always written.
                result.putParcelable("appointmentParams", this.appointmentParams as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putSerializable("appointmentParams", this.appointmentParams as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(AppointmentParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // trainerId is written after the params branch, so the throwing branch leaves no
            // Bundle at all.
            result.putString("trainerId", this.trainerId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentTrainersToTrainerDetailsAction) return false
        if (appointmentParams != other.appointmentParams) {
            return false
        }
        if (trainerId != other.trainerId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null params hash to 0 before the usual multiply-by-31 step folds in trainerId; for
        // example, with null params the result is just trainerId.hashCode().
        var result = appointmentParams?.hashCode() ?: 0
        result = 31 * result + trainerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToTrainerDetails(appointmentParams=${appointmentParams}, trainerId=${trainerId})"
    }
}

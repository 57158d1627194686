/*
 * Describes the navigation step from the trainers screen to service groups. The fixed action id
 * selects the destination, and the arguments getter packs appointmentParams into a new Bundle each
 * time it is read.
 */
package appointment.trainers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import java.io.Serializable

public class AppointmentTrainersToServiceGroupsAction(
    public val appointmentParams: AppointmentParamsUi,
) : NavDirections {
    /**
     * The destination id comes from the shared ResourceIds table and is the same for every
     * instance.
     */
    public override val actionId: Int = ResourceIds.toServiceGroups

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable; once a class check passes, the matching cast cannot fail.
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putParcelable("appointmentParams", this.appointmentParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putSerializable("appointmentParams", this.appointmentParams as Serializable)
            } else {
                throw UnsupportedOperationException(AppointmentParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Equality and hashCode depend only on appointmentParams, because actionId never differs
     * between instances of this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentTrainersToServiceGroupsAction) return false
        if (appointmentParams != other.appointmentParams) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = appointmentParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToServiceGroups(appointmentParams=${appointmentParams})"
    }
}

/*
 * Describes navigation to the destination ResourceIds.toConfirmTorreRex and carries the
 * appointment params with it. The arguments Bundle is rebuilt on each read, under the same
 * "appointmentParams" key that PersonalTimeSlotsFragmentArgs reads.
 */
package appointment.timeslot.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ToConfirmTorreRexAction(
    val appointmentParams: AppointmentParamsUi
) : NavDirections {
    override val actionId: Int = ResourceIds.toConfirmTorreRex

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is written as
            // Parcelable; a type with neither throws whenever arguments is read.
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putParcelable("appointmentParams", this.appointmentParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putSerializable("appointmentParams", this.appointmentParams as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AppointmentParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Replaces the data-class text, which would otherwise begin with the full class name
     * ToConfirmTorreRexAction.
     */
    override fun toString(): String {
        return "ToConfirmTorreRex(appointmentParams=" + appointmentParams + ")"
    }
}

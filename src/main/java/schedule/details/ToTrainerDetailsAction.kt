/*
 * Navigation direction to trainer details that carries appointment parameters and a trainer id
 * under the action id from ResourceIds.
 */
package schedule.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

internal data class ToTrainerDetailsAction(
    val appointmentParams: AppointmentParamsUi,
    val trainerId: String
) : NavDirections {

    public override val actionId: Int = ResourceIds.toTrainerDetails

    /**
     * Each read builds a new Bundle. appointmentParams is stored as Parcelable when its class
     * allows it, otherwise as Serializable. If it is neither, building the bundle throws.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putParcelable("appointmentParams", this.appointmentParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putSerializable("appointmentParams", this.appointmentParams as Serializable)
            } else {
                throw UnsupportedOperationException(AppointmentParamsUi::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("trainerId", this.trainerId)
            return result
        }
}

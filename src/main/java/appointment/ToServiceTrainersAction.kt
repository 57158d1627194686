/*
 * Navigation direction to the service-trainers destination. It packs its AppointmentParamsUi into
 * a new Bundle under "appointmentParams" each time arguments is read.
 */
package appointment

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ToServiceTrainersAction(
    val appointmentParams: AppointmentParamsUi
) : NavDirections {
    override val actionId: Int = ResourceIds.toServiceTrainers

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable takes precedence over Serializable, and the choice depends only on the
        // declared class.
        if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            result.putParcelable("appointmentParams", this.appointmentParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            result.putSerializable("appointmentParams", this.appointmentParams as Serializable)
        } else {
            // Thrown on every access if AppointmentParamsUi implements neither interface.
            throw UnsupportedOperationException(
                AppointmentParamsUi::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }


    override fun toString(): String {
        return ("ToServiceTrainers(appointmentParams=" + appointmentParams + ")")
    }
}

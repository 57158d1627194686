/*
 * Navigation action to the service-groups screen with one AppointmentParamsUi, which
 * openServiceGroups in the view model builds. Each read of arguments creates a new Bundle holding
 * the params under "appointmentParams".
 */
package app.favorites.trainers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ToServiceGroupsDirections(val appointmentParams: AppointmentParamsUi) : NavDirections {

    override val actionId: Int = ResourceIds.toServiceGroups

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The params go in as Parcelable whenever the class implements it, even if it is also
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putParcelable("appointmentParams", this.appointmentParams as Parcelable)
            } else {
                // Neither interface means reading arguments fails with
                // UnsupportedOperationException naming the params class.
                if (!Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                    throw UnsupportedOperationException(
                        AppointmentParamsUi::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("appointmentParams", this.appointmentParams as Serializable)
            }
            return result
        }

    override fun toString(): String = "ToServiceGroups(appointmentParams=$appointmentParams)"
}

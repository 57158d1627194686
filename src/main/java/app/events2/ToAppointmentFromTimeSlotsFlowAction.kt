/*
 * Navigation action to the appointment destination from the time-slots flow, carrying one
 * AppointmentParamsUi. A navigation controller reads actionId for the route and arguments for the
 * payload, which is stored under the key appointmentParams. Equality, hashing and the string form
 * depend only on that payload.
 */
package app.events2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

class ToAppointmentFromTimeSlotsFlowAction(
    val appointmentParams: AppointmentParamsUi
) : NavDirections {

    /**
     * Fixed destination id from ResourceIds, the same for every instance, so it plays no part in
     * equals.
     */
    override val actionId: Int = ResourceIds.toAppointmentFromTimeSlotsFlow

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on every read. Parcelable is tested before Serializable, so a
            // type implementing both is stored as Parcelable, and the receiving side must read the
            // same key string.
            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putParcelable("appointmentParams", appointmentParams)
            } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                result.putSerializable("appointmentParams", appointmentParams as Serializable)
            } else {
                // Reached only if the type implements neither interface. The failure surfaces when
                // arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(AppointmentParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as ToAppointmentFromTimeSlotsFlowAction

        return appointmentParams == other.appointmentParams
    }

    override fun hashCode(): Int {
        return appointmentParams.hashCode()
    }

    override fun toString(): String {
        return "ToAppointmentFromTimeSlotsFlow(appointmentParams=$appointmentParams)"
    }
}

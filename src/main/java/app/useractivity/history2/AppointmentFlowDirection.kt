/*
 * Builds a navigation action that opens the appointment destination identified by
 * ResourceIds.toAppointmentFromTimeSlotsFlow and carries an AppointmentParamsUi with it. Each read
 * of arguments creates a new Bundle and stores params under "appointmentParams". Equality, hashing
 * and the text form depend only on params, so two directions holding equal params count as the
 * same action.
 */
package app.useractivity.history2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

class AppointmentFlowDirection(val params: AppointmentParamsUi) : NavDirections {
    override val actionId = ResourceIds.toAppointmentFromTimeSlotsFlow

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // The test is on the declared class, not on the instance, so the same branch is
                // taken on every call; Parcelable is tried before Serializable, and if neither
                // applies, reading arguments throws UnsupportedOperationException.
                Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java) -> {
                    putParcelable("appointmentParams", params)
                }
                Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java) -> {
                    putSerializable("appointmentParams", params as Serializable)
                }
                else -> throw UnsupportedOperationException(AppointmentParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentFlowDirection) return false

        if (params != other.params) return false

        return true
    }

    /**
     * Returns the params hash so that it agrees with equals, which compares nothing else.
     */
    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString() = "ToAppointmentFromTimeSlotsFlow(appointmentParams=" + params + ")"
}

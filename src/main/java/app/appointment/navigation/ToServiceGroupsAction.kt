/*
 * Navigation action that passes a non-null AppointmentParamsUi under the key "appointmentParams"
 * with the toServiceGroups id. Each read of arguments builds a new Bundle. Equality, hash and text
 * all rest on that single field.
 */
package app.appointment.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

// toServiceGroups

class ToServiceGroupsAction(
    val appointmentParams: ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
) : NavDirections {

    override val actionId: Int get() = ResourceIds.toServiceGroups

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        // The branch is chosen from AppointmentParamsUi's class, so a Parcelable class is written
        // as a parcelable even when it is also Serializable.
        if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            putParcelable("appointmentParams", appointmentParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
            putSerializable("appointmentParams", appointmentParams as Serializable)
        } else {
            // The message names an enum option, but this getter has no enum branch, so any other
            // type ends here.
            throw UnsupportedOperationException(
                AppointmentParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToServiceGroupsAction) return false

        if (appointmentParams != other.appointmentParams) return false
        return true
    }

    /**
     * Consistent with equals, which compares only appointmentParams.
     */
    override fun hashCode(): Int = appointmentParams.hashCode()

    override fun toString(): String =
        "ToServiceGroups(appointmentParams=$appointmentParams)"
}

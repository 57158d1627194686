/*
 * Navigation action that carries one AppointmentServiceDetailsParamsUi to the destination with the
 * toServiceDetails id. Its arguments getter builds a fresh Bundle on every read, so later reads
 * reflect the current field. Equality and hash depend only on the params, so two actions with
 * equal params count as the same.
 */
package app.appointment.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi

// toServiceDetails

class ToServiceDetailsAction(
    val serviceDetailsParams: AppointmentServiceDetailsParamsUi
) : NavDirections {

    override val actionId: Int get() = ResourceIds.toServiceDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        // The type check runs on the declared class, not the instance, so every instance of that
        // class takes the same branch. Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
            putParcelable("serviceDetailsParams", serviceDetailsParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java)) {
            putSerializable("serviceDetailsParams", serviceDetailsParams as Serializable)
        } else {
            // Thrown from the arguments getter on every read when neither interface applies.
            throw UnsupportedOperationException(
                AppointmentServiceDetailsParamsUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToServiceDetailsAction) return false

        if (serviceDetailsParams != other.serviceDetailsParams) {
            return false
        }
        return true
    }

    /**
     * Matches equals, which also compares only serviceDetailsParams.
     */
    override fun hashCode(): Int = serviceDetailsParams.hashCode()


    /**
     * The text omits the Action suffix of the class name.
     */
    override fun toString(): String =
        "ToServiceDetails(serviceDetailsParams=$serviceDetailsParams)"
}

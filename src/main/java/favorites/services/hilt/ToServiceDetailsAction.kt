/*
 * Describes navigation to the service-details destination. actionId selects the destination, and
 * arguments packs the params under "serviceDetailsParams". The Bundle is rebuilt on every read of
 * arguments. It uses putParcelable when the params type is Parcelable, falls back to
 * putSerializable when it is Serializable, and throws when it is neither. equals and hashCode
 * delegate to params, so two actions with equal params are equal.
 */
package favorites.services.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi

class ToServiceDetailsAction(
    private val params: AppointmentServiceDetailsParamsUi
) : NavDirections {
    override val actionId: Int = ResourceIds.toServiceDetails


    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check is on the declared class, so every call takes the same branch. If the type
        // implemented both interfaces, Parcelable would win.
        val assignableFrom = Parcelable::class.java.isAssignableFrom(
            AppointmentServiceDetailsParamsUi::class.java
        )
        if (assignableFrom) {
            val toPutAppointmentServiceDetailsParamsUi = this.params as Parcelable
            bundle.putParcelable("serviceDetailsParams", toPutAppointmentServiceDetailsParamsUi)
        } else {
            if (Serializable::class.java.isAssignableFrom(
                    AppointmentServiceDetailsParamsUi::class.java
                )
            ) {
                val toPutAppointmentServiceDetailsParamsUi = this.params as Serializable
                bundle.putSerializable("serviceDetailsParams", toPutAppointmentServiceDetailsParamsUi)
            } else {
                // Thrown when arguments is read during navigation, not when the action is
                // constructed.
                throw UnsupportedOperationException(
                    AppointmentServiceDetailsParamsUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum."
                )
            }
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToServiceDetailsAction) {
            return false
        }
        return params == other.params
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "ToServiceDetails(serviceDetailsParams=" + params + ")"
    }
}

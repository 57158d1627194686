/*
 * Describes one navigation action toward ResourceIds.toAppointmentFromServiceDetailsFlow that
 * carries a single appointment params object. Each read of arguments builds a new Bundle and
 * stores params under "serviceDetailsParams", as Parcelable or Serializable depending on its
 * declared class. equals, hashCode and toString all depend on params alone.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi

class AppointmentFromServiceDetailsDirections(
    val params: AppointmentServiceDetailsParamsUi
) : NavDirections {
    override val actionId: Int = ResourceIds.toAppointmentFromServiceDetailsFlow

    override val arguments: Bundle
        get() {
            val arguments = Bundle()
            when {
                // The test uses the declared class, not the runtime object. When the class
                // implements both interfaces, Parcelable wins. If it implements neither, the
                // getter throws on every read.
                Parcelable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java) -> arguments.putParcelable(
                    "serviceDetailsParams", params as Parcelable
                )

                Serializable::class.java.isAssignableFrom(AppointmentServiceDetailsParamsUi::class.java) -> arguments.putSerializable(
                    "serviceDetailsParams", params as Serializable
                )
                else -> throw UnsupportedOperationException("${AppointmentServiceDetailsParamsUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return arguments
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentFromServiceDetailsDirections) return false
        return params == other.params
    }

    override fun hashCode(): Int = params.hashCode()

    override fun toString(): String = "ToAppointmentFromServiceDetailsFlow(serviceDetailsParams=$params)"
}

/*
 * Navigation-component action to R.id.toAppointmentSpaServicesFlow that carries one
 * AppointmentServicesParamsUi under the key "serviceParams". Each read of arguments builds a fresh
 * Bundle.
 */
package catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi

data class ToAppointmentSpaServicesFlow(
    val serviceParams: AppointmentServicesParamsUi
): NavDirections {
    override val actionId: Int
        get() = R.id.toAppointmentSpaServicesFlow

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The test is on the declared class, so every instance takes the same branch;
                // Parcelable wins if both interfaces are implemented.
                if (Parcelable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                    putParcelable("serviceParams", serviceParams as Parcelable)
                } else {
                    // If the class implements neither interface, reading arguments throws
                    // UnsupportedOperationException instead of returning a Bundle.
                    if (!Serializable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                        throw UnsupportedOperationException(AppointmentServicesParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putSerializable("serviceParams", serviceParams as Serializable)
                }
            }
        }
}

/*
 * Navigation-component action to R.id.toAppointmentTrainingServicesFlow that passes its
 * AppointmentServicesParamsUi under "serviceParams". The arguments getter creates a new Bundle on
 * every access.
 */
package catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi

data class ToAppointmentTrainingServicesFlow(
    val serviceParams: AppointmentServicesParamsUi
): NavDirections {
    override val actionId: Int
        get() = R.id.toAppointmentTrainingServicesFlow

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The branch depends only on AppointmentServicesParamsUi's class, not on the
                // value; if the class is Parcelable, the Serializable path is never tried.
                if (Parcelable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                    putParcelable("serviceParams", serviceParams as Parcelable)
                } else {
                    // A class that is neither Parcelable nor Serializable makes every read of
                    // arguments throw UnsupportedOperationException.
                    if (!Serializable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                        throw UnsupportedOperationException(AppointmentServicesParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putSerializable("serviceParams", serviceParams as Serializable)
                }
            }
        }
}

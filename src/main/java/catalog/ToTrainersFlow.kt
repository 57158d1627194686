/*
 * Navigation-component action to R.id.toTrainersFlow that passes an AppointmentParamsUi under
 * "appointmentParams". A fresh Bundle is built each time arguments is read.
 */
package catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class ToTrainersFlow(
    val appointmentParams: AppointmentParamsUi
): NavDirections {
    override val actionId: Int
        get() = R.id.toTrainersFlow

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The decision comes from AppointmentParamsUi's class, not from the instance, and
                // Parcelable is preferred when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                    putParcelable("appointmentParams", appointmentParams as Parcelable)
                } else {
                    // If neither interface is implemented, every read of arguments throws
                    // UnsupportedOperationException.
                    if (!Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                        throw UnsupportedOperationException(AppointmentParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putSerializable("appointmentParams", appointmentParams as Serializable)
                }
            }
        }
}

/*
 * Rebuilds the screen's navigation arguments from a Bundle: fromBundle checks that serviceParams
 * is present, that its type can be stored in a Bundle, and that the stored value is non-null, then
 * wraps it in this data class. Each failed check throws instead of returning a partial object.
 */
package app.appointment.spa

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi

data class AppointmentSpaServicesFragmentArgs(
    val serviceParams: AppointmentServicesParamsUi,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentSpaServicesFragmentArgs {
            // The class loader is set before reading so that custom Parcelable values in the
            // bundle can be unmarshalled.
            bundle.setClassLoader(AppointmentSpaServicesFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("serviceParams")) {
                if (!Parcelable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java) && !Serializable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java)) {
                    throw UnsupportedOperationException("${AppointmentServicesParamsUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                val parsedParam: AppointmentServicesParamsUi = bundle["serviceParams"] as AppointmentServicesParamsUi?
                    ?: throw IllegalArgumentException("Argument \"serviceParams\" is marked as non-null but was passed a null value.")
                return AppointmentSpaServicesFragmentArgs(parsedParam)
            } else {
                throw IllegalArgumentException("Required argument \"serviceParams\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

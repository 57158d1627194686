/*
 * Rebuilds the training-services screen arguments from a navigation Bundle, requiring a non-null
 * serviceParams entry. fromBundle checks three things in order: the key is present, the type can
 * be stored in a Bundle, and the value is non-null. Each failed check throws instead of returning
 * partial arguments.
 */
package app.appointment.trainingservices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import util.BundleUtils
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi
import java.io.Serializable

data class AppointmentTrainingServicesFragmentArgs(
    val serviceParams: AppointmentServicesParamsUi
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentTrainingServicesFragmentArgs {
            // When containsBundleKey reports the key absent, there is no default value to fall
            // back on, so the call fails with IllegalArgumentException.
            if (!BundleUtils.containsBundleKey(bundle, "bundle", AppointmentTrainingServicesFragmentArgs::class.java, "serviceParams")) {
                throw IllegalArgumentException("Required argument \"serviceParams\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AppointmentServicesParamsUi::class.java) &&
                !Serializable::class.java.isAssignableFrom(
                    AppointmentServicesParamsUi::class.java)
            ) {
                throw UnsupportedOperationException(AppointmentServicesParamsUi::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A value of another type would throw ClassCastException at this cast, while a
                // stored null passes through to the explicit null check below.
                val serviceParams: AppointmentServicesParamsUi? = bundle.get("serviceParams") as AppointmentServicesParamsUi?
                if (serviceParams == null) {
                    throw IllegalArgumentException("Argument \"serviceParams\" is marked as non-null but was passed a null value.")
                }
                else {
                    return AppointmentTrainingServicesFragmentArgs(serviceParams)
                }
            }
        }
    }
}

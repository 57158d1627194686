/*
 * Rebuilds the service-groups screen's navigation arguments from a Bundle. It needs exactly one
 * non-null AppointmentParamsUi under the "appointmentParams" key. fromBundle throws rather than
 * return a partial object when the key is missing, the value is null or the type cannot be stored.
 */
package appointment

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class AppointmentServiceGroupsFragmentArgs(
    val appointmentParams: AppointmentParamsUi,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentServiceGroupsFragmentArgs {
            // The class loader is set before any read so that a parcelable value of an app class
            // can be unmarshalled from the bundle.
            bundle.classLoader = AppointmentServiceGroupsFragmentArgs::class.java.classLoader
            val __appointmentParams : AppointmentParamsUi?
            if (bundle.containsKey("appointmentParams")) {
                // The check is on the declared class, not on the stored value, so for a given
                // build it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)
                        || Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                    // A value of some other type under this key makes this cast throw
                    // ClassCastException.
                    __appointmentParams =
                        bundle.get("appointmentParams") as AppointmentParamsUi?
                } else {
                    throw UnsupportedOperationException(
                        AppointmentParamsUi::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected here, separately from a missing
                // key.
                if (__appointmentParams == null) {
                    throw IllegalArgumentException("Argument \"appointmentParams\" is marked as non-null " +
                        "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appointmentParams\" is missing and " +
                    "does not have an android:defaultValue")
            }
            return AppointmentServiceGroupsFragmentArgs(__appointmentParams)
        }
    }

    override fun toString(): String {
        return ("AppointmentServiceGroupsFragmentArgs(appointmentParams=" + appointmentParams
            + ")")
    }
}

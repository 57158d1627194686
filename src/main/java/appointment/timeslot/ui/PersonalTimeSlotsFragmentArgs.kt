/*
 * Rebuilds the screen's single navigation argument from a Bundle and fails fast rather than
 * returning a partial object. fromBundle sets the class loader, requires the "appointmentParams"
 * key, checks that the type can be stored in a Bundle, and rejects a stored null before building
 * the args.
 */
package appointment.timeslot.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class PersonalTimeSlotsFragmentArgs(
    val appointmentParams: AppointmentParamsUi
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalTimeSlotsFragmentArgs {
            // The class loader is set before reading so the Bundle can restore the app's own
            // AppointmentParamsUi class.
            bundle.setClassLoader(
                PersonalTimeSlotsFragmentArgs::class.java.getClassLoader()
            )
            val __appointmentParams: AppointmentParamsUi?
            if (bundle.containsKey("appointmentParams")) {
                // Only Parcelable or Serializable types are read; any other type throws, even when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)
                ) {
                    __appointmentParams = bundle.get("appointmentParams") as AppointmentParamsUi?
                } else {
                    throw UnsupportedOperationException(
                        AppointmentParamsUi::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"appointmentParams\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null still fails, because the property is non-null.
            if (__appointmentParams == null) {
                throw IllegalArgumentException("Argument \"appointmentParams\" is marked as non-null but was passed a null value.")
            }
            return PersonalTimeSlotsFragmentArgs(__appointmentParams)
        }
    }
}

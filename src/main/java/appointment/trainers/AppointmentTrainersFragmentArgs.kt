/*
 * Rebuilds the trainers screen's navigation argument from a Bundle. It accepts only a present,
 * non-null appointmentParams entry and throws otherwise.
 */
package appointment.trainers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import java.io.Serializable

public data class AppointmentTrainersFragmentArgs(
    public val appointmentParams: AppointmentParamsUi,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AppointmentTrainersFragmentArgs {
            // Sets the bundle's class loader so the stored AppointmentParamsUi can be unmarshalled
            // using this app's classes.
            bundle.setClassLoader(AppointmentTrainersFragmentArgs::class.java.classLoader)
            val __appointmentParams : AppointmentParamsUi?
            if (bundle.containsKey("appointmentParams")) {
                // This checks the declared class, not the stored value, so if AppointmentParamsUi
                // were neither Parcelable nor Serializable, every call would throw even with the
                // key present.
                if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                    __appointmentParams = bundle.get("appointmentParams") as AppointmentParamsUi?
                } else {
                    throw UnsupportedOperationException(AppointmentParamsUi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value still passes containsKey, so null is rejected
                // here separately.
                if (__appointmentParams == null) {
                    throw IllegalArgumentException("Argument \"appointmentParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appointmentParams\" is missing and does not have an android:defaultValue")
            }
            return AppointmentTrainersFragmentArgs(__appointmentParams)
        }
    }
}

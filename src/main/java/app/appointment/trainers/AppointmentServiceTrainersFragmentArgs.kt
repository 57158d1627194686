/*
 * Holds the single required navigation argument, an AppointmentParamsUi, and rebuilds it from a
 * Bundle. fromBundle first checks that the key is present, then reads the value back only if the
 * type is Parcelable or Serializable, and otherwise fails at once with an exception.
 */
package app.appointment.trainers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import navargs.BundleArgs
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class AppointmentServiceTrainersFragmentArgs(
    val appointmentParams: AppointmentParamsUi,
) : NavArgs {

    companion object {
        @Suppress("ClassName", "DuplicatedCode", "RemoveRedundantQualifierName", "unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle) : AppointmentServiceTrainersFragmentArgs {
            // A missing key is an error because the argument has no default value to fall back on.
            if (!BundleArgs.containsArgument(bundle, "bundle", AppointmentServiceTrainersFragmentArgs::class.java, "appointmentParams")) {
                throw IllegalArgumentException("Required argument \"appointmentParams\" is missing and does not have an android:defaultValue")
            }

            val appointmentParams : AppointmentParamsUi?

            if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java) || Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                appointmentParams = bundle.get("appointmentParams") as AppointmentParamsUi?
                    ?: throw IllegalArgumentException("Argument \"appointmentParams\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException("${AppointmentParamsUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return AppointmentServiceTrainersFragmentArgs(appointmentParams)
        }
    }
}

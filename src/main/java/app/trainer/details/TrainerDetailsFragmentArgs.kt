/*
 * Holds the navigation arguments of the trainer details screen and rebuilds them from a Bundle.
 * fromBundle reads appointmentParams first, which must be present but may be null, then reads
 * trainerId, which falls back to an empty string only when its key is absent.
 */
package app.trainer.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class TrainerDetailsFragmentArgs public constructor(
    public val trainerId: String = "",
    public val appointmentParams: AppointmentParamsUi?,
) : NavArgs {
    /**
     * Hashes as appointmentParams' hash times 31 plus trainerId's hash, using 0 for null params,
     * so with null params the result equals trainerId.hashCode().
     */
    override fun hashCode(): Int = (appointmentParams?.hashCode() ?: 0) * 31 + trainerId.hashCode()

    override fun toString(): String =
            "TrainerDetailsFragmentArgs(appointmentParams=$appointmentParams, trainerId=$trainerId)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TrainerDetailsFragmentArgs {
            // The class loader is set before any reads so that custom Parcelable or Serializable
            // values stored in the bundle can be rebuilt.
            bundle.setClassLoader(TrainerDetailsFragmentArgs::class.java.getClassLoader())
            val __appointmentParams : AppointmentParamsUi?
            if (bundle.containsKey("appointmentParams")) {
                if (Parcelable::class.java.isAssignableFrom(AppointmentParamsUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppointmentParamsUi::class.java)) {
                    // A key holding null passes the nullable cast and gives null params without an
                    // error.
                    __appointmentParams = bundle.get("appointmentParams") as AppointmentParamsUi?
                } else {
                    throw UnsupportedOperationException(AppointmentParamsUi::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key throws here; a stored null does not.
                throw IllegalArgumentException("Required argument \"appointmentParams\" is missing and does not have an android:defaultValue")
            }
            val __trainerId : String
            if (bundle.containsKey("trainerId")) {
                // A key that is present but holds null throws, so the empty default covers only a
                // missing key.
                __trainerId = bundle.getString("trainerId") ?:
                        throw IllegalArgumentException("Argument \"trainerId\" is marked as non-null but was passed a null value.")
            } else {
                __trainerId = ""
            }
            return TrainerDetailsFragmentArgs(__trainerId, __appointmentParams)
        }
    }
}

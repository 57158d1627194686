/*
 * Rebuilds the booking screen's two required navigation arguments from a Bundle. fromBundle reads
 * each key in turn and either returns a fully filled instance or throws. Neither argument has a
 * default value.
 */
package app.booking.hilt

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams

data class PersonalBookingFragmentArgs(
    val bookingParams: PersonalBookingParams,
    val fromScreen: BookingParentScreen,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unchecked_cast", "deprecation")
        fun fromBundle(bundle: Bundle): PersonalBookingFragmentArgs {
            // The class loader is set before any read so that custom Parcelable or Serializable
            // values in the bundle can be rebuilt with this module's classes.
            bundle.setClassLoader(PersonalBookingFragmentArgs::class.java.classLoader)
            val __bookingParams : PersonalBookingParams?
            if (bundle.containsKey("bookingParams")) {
                // The check uses the declared class, not the stored value, so it gives the same
                // result on every call. A type that is neither Parcelable nor Serializable always
                // ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PersonalBookingParams::class.java) || Serializable::class.java.isAssignableFrom(PersonalBookingParams::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException. A stored null passes the cast and is rejected just
                    // below.
                    __bookingParams = bundle.get("bookingParams") as PersonalBookingParams?
                } else {
                    throw UnsupportedOperationException(PersonalBookingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__bookingParams == null) {
                    throw IllegalArgumentException("Argument \"bookingParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookingParams\" is missing and does not have an android:defaultValue")
            }
            // bookingParams is validated first, so when both keys are missing, the exception names
            // bookingParams.
            val __fromScreen : BookingParentScreen?
            if (bundle.containsKey("fromScreen")) {
                if (Parcelable::class.java.isAssignableFrom(BookingParentScreen::class.java) || Serializable::class.java.isAssignableFrom(BookingParentScreen::class.java)) {
                    __fromScreen = bundle.get("fromScreen") as BookingParentScreen?
                } else {
                    throw UnsupportedOperationException(BookingParentScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fromScreen == null) {
                    throw IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
            }
            return PersonalBookingFragmentArgs(__bookingParams, __fromScreen)
        }
    }
}

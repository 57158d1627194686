/*
 * Navigation arguments for the booking calendar bottom sheet, rebuilt from a Bundle by fromBundle.
 */
package booking5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params.BookingCalendarParams

data class BookingCalendarBottomSheetArgs(
    val bookingCalendarParams: BookingCalendarParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCalendarBottomSheetArgs {
            // The class loader must be set before reading, so that the stored Parcelable can be
            // unmarshalled with this app's classes.
            bundle.classLoader = BookingCalendarBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("bookingCalendarParams")) {
                throw IllegalArgumentException("Required argument \"bookingCalendarParams\" is missing and does not have an android:defaultValue".toString())
            }
            // The check is on the type itself, so its outcome is fixed for BookingCalendarParams:
            // it throws on every call, or never throws.
            if (!Parcelable::class.java.isAssignableFrom(BookingCalendarParams::class.java) && !Serializable::class.java.isAssignableFrom(BookingCalendarParams::class.java)) {
                throw UnsupportedOperationException(BookingCalendarParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A missing key and an explicit null both throw IllegalArgumentException, with
                // different messages. A value of another type fails the cast with
                // ClassCastException.
                val parcelable = bundle.get("bookingCalendarParams") as BookingCalendarParams? ?: throw IllegalArgumentException("Argument \"bookingCalendarParams\" is marked as non-null but was passed a null value.")
                return BookingCalendarBottomSheetArgs(parcelable)
            }
        }

    }
}

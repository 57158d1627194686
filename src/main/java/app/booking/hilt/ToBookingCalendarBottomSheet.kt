/*
 * Describes the navigation action to the booking calendar bottom sheet. The action id comes from
 * ViewIds, and a new Bundle holding the single calendar-params argument is built each time
 * arguments is read.
 */
package app.booking.hilt

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.resources.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params.BookingCalendarParams

data class ToBookingCalendarBottomSheet(
    val bookingCalendarParams: BookingCalendarParams,
) : NavDirections {
    override val actionId: Int get() = ViewIds.toBookingCalendarBottomSheet
    override val arguments: Bundle get() {
        val __result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable. The key string must match the name the destination reads back.
        if (Parcelable::class.java.isAssignableFrom(BookingCalendarParams::class.java)) {
            __result.putParcelable("bookingCalendarParams", this.bookingCalendarParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingCalendarParams::class.java)) {
            __result.putSerializable("bookingCalendarParams", this.bookingCalendarParams as Serializable)
        } else {
            throw UnsupportedOperationException(BookingCalendarParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}

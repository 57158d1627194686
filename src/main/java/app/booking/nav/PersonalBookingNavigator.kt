/*
 * Builds a navigation event to the personal booking graph with options from slideNavOptions. The
 * booking params go into a Bundle under "bookingParams" and the parent screen under "fromScreen".
 * Each value is stored as Parcelable if its declared type implements Parcelable, otherwise as
 * Serializable. A type that implements neither throws UnsupportedOperationException.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import app.navigation3.slideNavOptions
import app.resources.ViewIds
import booking.PersonalBookingFactory
import events5.NavigationEvent
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams

class PersonalBookingNavigator : PersonalBookingFactory {

    override fun create(params: PersonalBookingParams, screen: BookingParentScreen): NavigationEvent.NavigateToDestination {
        val personalBookingGraph = ViewIds.personal_booking_graph
        val bundle = Bundle()
        // The check looks at the declared class, not at the runtime class of params. Parcelable is
        // chosen when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PersonalBookingParams::class.java)) {
            bundle.putParcelable("bookingParams", params as Parcelable)
        } else {
            // Enums implement Serializable, so enum types pass this check.
            if (!Serializable::class.java.isAssignableFrom(PersonalBookingParams::class.java)) {
                throw UnsupportedOperationException(
                    PersonalBookingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("bookingParams", params as Serializable)
        }
        // Same choice for the parent screen: a declared Parcelable type is stored as Parcelable,
        // otherwise as Serializable.
        if (Parcelable::class.java.isAssignableFrom(BookingParentScreen::class.java)) {
            bundle.putParcelable("fromScreen", screen as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(BookingParentScreen::class.java)) {
                throw UnsupportedOperationException(
                    BookingParentScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("fromScreen", screen as Serializable)
        }
        val options = slideNavOptions()
        return NavigationEvent.NavigateToDestination(personalBookingGraph, bundle, options)
    }
}

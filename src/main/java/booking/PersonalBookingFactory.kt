/*
 * Declares a factory contract that turns personal booking parameters and the parent screen into a
 * navigation event that opens a destination.
 */
package booking

import events5.NavigationEvent
import ru.galvofen.lifestyle.features.booking.api.navigation.BookingParentScreen
import ru.galvofen.lifestyle.features.booking.api.navigation.PersonalBookingParams

interface PersonalBookingFactory {
    fun create(params: PersonalBookingParams, parentScreen: BookingParentScreen): NavigationEvent.NavigateToDestination
}

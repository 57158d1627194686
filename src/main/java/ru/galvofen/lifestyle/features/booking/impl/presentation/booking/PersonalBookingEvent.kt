package ru.galvofen.lifestyle.features.booking.impl.presentation.booking

import app.booking.summary.PostBookingResponse
import app.events5.AppEvent
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.state.PersonalBookingField

/**
 * What the booking sheets send back to the personal booking screen through the shared app events:
 * a field picked in a sheet, or the result of a completed booking.
 */
sealed class PersonalBookingEvent : AppEvent {
    data class FieldSelected(val field: PersonalBookingField) : PersonalBookingEvent()

    data class BookingCompleted(val response: PostBookingResponse) : PersonalBookingEvent()
}

/*
 * UI event wrapping the whole ClubDetailsUi so its handler can read any field.
 */
package app.clubs.details

import events.UiEvent

data class PhoneEvent(val clubDetails: ClubDetailsUi): UiEvent

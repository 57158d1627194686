/*
 * UI event wrapping the whole ClubDetailsUi, whose coords and address stay available to its
 * handler.
 */
package app.clubs.details

import events.UiEvent

data class RouteEvent(val clubDetails: ClubDetailsUi): UiEvent

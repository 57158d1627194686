/*
 * UI event pairing one chosen photo with the full list of photos.
 */
package app.clubs.details

import events.UiEvent

data class PhotoEvent(val chosenPhoto: String, val photosData: List<String>): UiEvent

package app.clubs.details

import event.UiEvent

/**
 * Nothing here checks that chosenPhoto is an element of photosData.
 */
data class PhotoEvent(val chosenPhoto: String, val photosData: List<String>): UiEvent

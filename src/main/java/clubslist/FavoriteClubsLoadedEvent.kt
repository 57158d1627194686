/*
 * UI event carrying how many favorite clubs were loaded.
 */
package clubslist

import events.UiEvent

internal data class FavoriteClubsLoadedEvent(
	val favoriteClubsCount: Int
) : UiEvent

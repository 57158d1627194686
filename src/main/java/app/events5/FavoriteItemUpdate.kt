package app.events5

import favorites.ListItemUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * A favourites item whose flag changed, sent through the app events for the favourites list to
 * merge into what it shows.
 */
class FavoriteItemUpdate(val item: ListItemUi) : AppEvent

/** The favourites items sent as FavoriteItemUpdate, in the order sent. */
val AppEventSource.favoriteUpdates: Flow<ListItemUi>
    get() = flow.filterIsInstance<FavoriteItemUpdate>().map { it.item }

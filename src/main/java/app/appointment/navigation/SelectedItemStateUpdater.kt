package app.appointment.navigation

import favorites.FavoritesScreenState
import favorites.ListItemUi
import favorites.extractKey

/**
 * Replaces every item whose key (extractKey) equals selectedItem's key, so all duplicates are replaced. List
 * size and order are kept, and with no match every item stays as it was.
 */
class SelectedItemStateUpdater(
    val selectedItem: ListItemUi
) : Function1<FavoritesScreenState, FavoritesScreenState> {
    override fun invoke(
        state: FavoritesScreenState
    ): FavoritesScreenState = state.copy(
        favorites = state.favorites.map { oldItem ->
            val newItem = if (oldItem.extractKey() == selectedItem.extractKey()) {
                selectedItem
            } else {
                oldItem
            }
            newItem
        }
    )

}

package favorites.adapter

import ru.galvofen.lifestyle.presentation.favorites.model.FavoriteItemUi

/**
 * Receives taps on a section header row along with its bound header.
 */
interface FavoriteHeaderListener {
    fun onHeaderClick(headerItem: FavoriteItemUi.Header)
}

package favorites.adapter

import ru.galvofen.lifestyle.presentation.favorites.model.FavoriteItemUi

/**
 * Callbacks for a service row: open it, toggle the favorite, or enroll.
 */
interface FavoriteServiceListener {
    fun onServiceClick(serviceItem: FavoriteItemUi.Service)
    fun onFavoriteClick(serviceItem: FavoriteItemUi.Service)
    fun onEnrollClick(serviceItem: FavoriteItemUi.Service)
}

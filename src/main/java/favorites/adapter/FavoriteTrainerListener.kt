package favorites.adapter

import ru.galvofen.lifestyle.presentation.favorites.model.FavoriteItemUi

/**
 * Callbacks for a trainer row. The row tap and the details button both call onTrainerClick.
 */
interface FavoriteTrainerListener {
    fun onTrainerClick(trainerItem: FavoriteItemUi.Trainer)
    fun onFavoriteTrainerClick(trainerItem: FavoriteItemUi.Trainer)
}

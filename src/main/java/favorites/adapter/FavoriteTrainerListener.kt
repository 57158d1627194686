/*
 * Callbacks for a favorite trainer row: open it or toggle favorite.
 */
package favorites.adapter

import favorites.ListItemUi

interface FavoriteTrainerListener {
    fun onTrainerClick(trainerItem: ListItemUi.TrainerItemUi)
    fun onFavoriteTrainerClick(trainerItem: ListItemUi.TrainerItemUi)
}

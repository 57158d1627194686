/*
 * A state reducer that swaps in an updated trainer. Each item whose id matches is replaced and the
 * others keep their place, while the rest of the state is copied unchanged; with no match, the
 * list equals the old one.
 */
package app.favorites.trainers

import favorites.FavoritesState
import favorites.ListItemUi

internal class ReplaceTrainerState(private val updatedTrainer: ListItemUi.TrainerItemUi) :
    (FavoritesState.FavoriteTrainersState) -> FavoritesState.FavoriteTrainersState {
    override fun invoke(state: FavoritesState.FavoriteTrainersState): FavoritesState.FavoriteTrainersState {
        return state.copy(
            items = state.items.map { trainerTemp ->
                if (trainerTemp.id == updatedTrainer.id) {
                    updatedTrainer
                } else {
                    trainerTemp
                }
            }
        )
    }
}

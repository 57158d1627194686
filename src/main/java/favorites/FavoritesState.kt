/*
 * Holds favorites state per category. Each subtype limits items to one ListItemUi kind, while
 * isLoading and items stay readable through the sealed base.
 */
package favorites

import events5.ViewState

sealed class FavoritesState : ViewState {

    abstract val isLoading: Boolean
    abstract val items: List<ListItemUi>

    data class FavoriteClubsState(
        override val isLoading: Boolean,
        override val items: List<ListItemUi.ClubItemUi>,
    ) : FavoritesState()

    data class FavoriteServicesState(
        override val isLoading: Boolean,
        override val items: List<ListItemUi.ServiceItemUi>,
    ) : FavoritesState()

    /**
     * Only the trainers variant carries a selected trainer and a city code.
     */
    data class FavoriteTrainersState(
        override val isLoading: Boolean,
        override val items: List<ListItemUi.TrainerItemUi>,
        val selectedTrainer: ListItemUi.TrainerItemUi?,
        val cityCode: Int,
    ) : FavoritesState()

}

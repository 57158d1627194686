package favorites.services.hilt

import favorites.FavoritesState.FavoriteServicesState
import favorites.ListItemUi.ServiceItemUi

/** The favourite services' state changes: one item replaced by id, the order kept. */
object FavoritesStateUpdate {
    class FavoriteServiceStateUpdate(private val serviceItem: ServiceItemUi) :
        (FavoriteServicesState) -> FavoriteServicesState {
        override fun invoke(state: FavoriteServicesState): FavoriteServicesState =
            state.copy(items = state.items.map { if (it.id == serviceItem.id) serviceItem else it })
    }
}

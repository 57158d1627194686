/*
 * Events a favorites screen reacts to: two payload-free errors, a like or unlike result with its
 * item, and a trainer enrollment request.
 */
package ru.galvofen.lifestyle.presentation.favorites

import favorites.ListItemUi
import events.UiEvent

sealed class FavoritesEvent : UiEvent {
    object AddErrorEvent : FavoritesEvent()
    object RemoveErrorEvent : FavoritesEvent()

    data class FavoriteItemUpdatedEvent(
        val isFavorite: Boolean,
        val favoriteItemUi: ListItemUi,
    ) : FavoritesEvent()

    data class OnFavoriteTrainerEnrollEvent(
        val trainer: ListItemUi.TrainerItemUi,
    ) : FavoritesEvent()
}

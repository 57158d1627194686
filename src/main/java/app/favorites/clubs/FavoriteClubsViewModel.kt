/*
 * Keeps the favourite-clubs screen state. Favourites are loaded when the view model is created, on
 * every onStop and on dispatchRefresh, and each club is mapped to a preview item. Each fetch sets
 * isLoading before collecting; a thrown flow error only clears it, while a failure inside the
 * Result goes to showErrorWithDefaults. Adding a club marks it favourite in the list before the
 * request finishes, then posts FavoriteItemUpdatedEvent on success, or restores the item and posts
 * AddErrorEvent on failure.
 */
package app.favorites.clubs

import androidx.lifecycle.viewModelScope
import app.club.AddClubToFavoritesUseCase
import app.club.GetFavoriteClubsUseCase
import app.club.RemoveClubFromFavoritesUseCase
import mapping.toClubPreviewUi
import app.routing.NavigationRouter
import app.schedule.week.ClubIdRequest
import events5.ViewState
import favorites.FavoritesState.FavoriteClubsState
import favorites.ListItemUi.ClubItemUi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ui.base.StatefulViewModel

class FavoriteClubsViewModel(
    private val getClubsUseCase: GetFavoriteClubsUseCase,
    private val favoriteClubsUseCase: AddClubToFavoritesUseCase,
    internal val clubsRepository: RemoveClubFromFavoritesUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ViewState>() {
    /**
     * Loading starts during construction, matching the initial state, which already has isLoading
     * set.
     */
    init {
        fetchFavoriteClubs()
    }

    override fun createInitialState(): ViewState = FavoriteClubsState(isLoading = true, items = emptyList())

    override fun getAnalytics() = analyticsSender

    /**
     * A fresh fetch is launched each time onStop is called.
     */
    override fun onStop() {
        fetchFavoriteClubs()
    }

    /** Loads the favourite clubs again (another screen changed them). */
    fun dispatchRefresh() = fetchFavoriteClubs()

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the view
     * model is cleared, and every call writes its results into the same state.
     */
    private fun fetchFavoriteClubs() {
        viewModelScope.launch {
            getClubsUseCase(Unit)
                .onStart {
                    updateState<FavoriteClubsState> {
                        it.copy(isLoading = true)
                    }
                }
                .catch {
                    // A thrown exception ends collection; items keep their last value and only the
                    // loading flag is cleared.
                    updateState<FavoriteClubsState> {
                        it.copy(isLoading = false)
                    }
                }.collect {
                    it.onSuccess { items ->
                        updateState<FavoriteClubsState> { state ->
                            state.copy(
                                isLoading = false,
                                items = items.map { club ->
                                    club.toClubPreviewUi()
                                }
                            )
                        }
                    }
                    // A failure carried inside the Result, unlike a thrown exception, is shown
                    // through showErrorWithDefaults.
                    it.onFailure {
                        showErrorWithDefaults(
                            it
                        )
                    }
                }
        }
    }

    /**
     * Optimistic add: with items a and b, tapping b replaces b with its isFavorite=true copy in
     * onStart, before the request runs; if the request then fails, b is replaced with an
     * isFavorite=false copy and AddErrorEvent is posted.
     */
    fun updateClubFavorite(clubItemUi: ClubItemUi) {
        viewModelScope.launch {
            val clubId = clubItemUi.id

            favoriteClubsUseCase(
                ClubIdRequest(clubId = clubId)
            ).onStart {

                // Сразу обновляем клуб как любимый
                val favoriteClub = clubItemUi.withFavorite(isFavorite = true)

                updateState<FavoriteClubsState> { state ->
                    state.copy(
                        items = state.items.map { club ->
                            if (club.id == favoriteClub.id) favoriteClub else club
                        }
                    )
                }

            }.collect {
                it.onSuccess {
                    // The event carries clubItemUi as passed in, not the copy marked favourite.
                    eventBus.post(
                        FavoritesEvent.FavoriteItemUpdatedEvent(
                            isFavorite = true,
                            favoriteItemUi = clubItemUi
                        )
                    )
                }
                it.onFailure {

                    // The restore always writes false rather than the item's earlier value, since
                    // this path only ever adds.
                    val unFavoriteClub = clubItemUi.withFavorite(isFavorite = false)

                    // Если не удалось обновить, возвращаем изначальный статус
                    updateState<FavoriteClubsState> { state ->
                        state.copy(
                            items = state.items.map { club ->
                                if (club.id == unFavoriteClub.id) unFavoriteClub else club
                            }
                        )
                    }

                    // Показываем ошибку
                    eventBus.post(FavoritesEvent.AddErrorEvent)
                }
            }
        }
    }
}

/*
 * Shows the favourite services for one EvdeTor as a FavoriteServicesState. The assisted factory
 * supplies the EvdeTor; the other dependencies are injected. Loading starts when the view model is
 * built and again on each onStop. Each load collects the use case's flow, turns successful results
 * into ServiceItemUi rows and stores them in state. Tapping a row builds the appointment module's
 * detail parameters from that row and posts a navigation action.
 */
package ru.galvofen.lifestyle.presentation.favorites.services

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import app.services.AddServiceToFavoritesUseCase
import app.services.GetFavoriteServicesUseCase
import app.services.RemoveServiceFromFavoritesUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import favorites.FavoritesState.FavoriteServicesState
import favorites.ListItemUi.ServiceItemUi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import favorites.services.hilt.ToServiceDetailsAction
import favorites.services.hilt.unfavoriteService
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ui.base.StatefulViewModel

/**
 * evdeTor both selects which favourites are loaded and becomes the direction of every row built
 * here.
 */
class FavoriteServicesViewModel @AssistedInject constructor(
    @Assisted
    private val evdeTor: EvdeTor,
    private val getFavoriteServicesUseCase: GetFavoriteServicesUseCase,
    internal val navigator: AddServiceToFavoritesUseCase,
    internal val unfavoriteServiceUseCase: RemoveServiceFromFavoritesUseCase,
    val analyticsSender: NavigationRouter
) : StatefulViewModel<FavoriteServicesState>() {

    /**
     * Loading starts during construction, so the first flow emission arrives without the screen
     * asking for it.
     */
    init {
        loadFavoriteServices()
    }

    /**
     * The EvdeTor is not available from the dependency graph, so callers pass it through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            evdeTor: EvdeTor
        ): FavoriteServicesViewModel
    }

    override fun getAnalytics() = analyticsSender

    /**
     * isLoading starts as true with no items, so the screen shows loading until the first result
     * is handled.
     */
    override fun createInitialState() = FavoriteServicesState(items = emptyList(), isLoading = true)

    /**
     * Each call launches another collection in viewModelScope. Nothing here cancels an earlier
     * collection.
     */
    override fun onStop() {
        loadFavoriteServices()
    }

    /**
     * Collects the whole flow inside viewModelScope, so collection ends when that scope is
     * cancelled.
     */
    private fun loadFavoriteServices() {
        viewModelScope.launch {
            getFavoriteServicesUseCase(evdeTor)
                .onStart {
                    // Setting isLoading before the first element also covers reloads. On a reload
                    // the loading flag shows again while the old items stay in place.
                    updateState { copy(isLoading = true) }
                }
                .catch {
                    // Only thrown exceptions land here; they clear the loading flag and show the
                    // error. Failures wrapped in Result go to onFailure below.
                    updateState { copy(isLoading = false) }
                    showErrorWithDefaults(it)
                }
                .collect { result ->
                    result.onSuccess { services ->
                        // Items are mapped once, then handed to the state update
                        val items = services.map {
                            // Row values come from the view model, not the service, in two cases.
                            // The direction is always this view model's evdeTor, and canAppoint is
                            // always true. Only the club's id and name are copied, and a null club
                            // stays null.
                            ServiceItemUi(
                                id = it.uid.value,
                                direction = evdeTor,
                                club = it.club?.let { club ->
                                    ClubDataUi(
                                        id = club.id,
                                        name = club.name
                                    )
                                },
                                canAppoint = true,
                                name = it.name,
                                photo = it.photo,
                                isFavorite = it.isFavorite,
                                userObjectives = it.userObjectives
                            )
                        }
                        // The mapped list replaces the previous items as a whole and clears the
                        // loading flag.
                        updateState {
                            copy(items = items, isLoading = false)
                        }
                    }
                    // A failed Result shows the error but leaves isLoading unchanged. If the first
                    // emission fails, isLoading stays true from onStart.
                    result.onFailure {
                        showErrorWithDefaults(it)
                    }
                }
        }
    }

    /**
     * The detail screen receives a one-element serviceUids list holding this row's id, and
     * FAVORITE_SERVICES_LIST as the parent screen.
     */
    fun navigateToServiceDetails(serviceData: ServiceItemUi) {
        postNavigation(
            ToServiceDetailsAction(
                AppointmentServiceDetailsParamsUi(
                    serviceUids = listOf(serviceData.id),
                    name = serviceData.name,
                    club = serviceData.club?.let {
                        // Copies phone, access and segment fields from the row's club. Rows built
                        // in this view model set only the club's id and name, so those other
                        // fields hold their constructor defaults.
                        ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.ClubDataUi(
                            id = it.id,
                            name = it.name,
                            phone = it.phone,
                            hasAccess = it.hasAccess,
                            segmentTypeName = it.segmentTypeName,
                            segmentName = it.segmentName,
                        )
                    },
                    evdeTor = when(serviceData.direction) {
                        // This when is an expression, so a new EvdeTor value will not
                        // compile until it is mapped here.
                        EvdeTor.FITNESS -> ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor.FITNESS
                        // The two EvdeTor enums are separate types, so each constant is converted
                        // to the constant of the same name.
                        EvdeTor.SPA -> ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor.SPA
                    },
                    canAppoint = serviceData.canAppoint,
                    fromScreen = AppointmentParentScreen.FAVORITE_SERVICES_LIST,
                )
            ),
            false,
        )
    }

    /** Marks the service as a favourite; the list shows it at once and reverts on failure. */
    suspend fun addFavorite(item: ServiceItemUi) = favorites.services.hilt.UpdateServiceFavoriteCoroutine(item, this).run()

    /** Takes the service off the favourites; the list shows it at once and reverts on failure. */
    suspend fun removeFavorite(item: ServiceItemUi) = unfavoriteService(item)
}

/*
 * Holds the favorites screen state: it loads the user's favorites as one flat list of sections and
 * keeps items in step with favorite changes announced through the app event source. Construction
 * first starts a collector on those updates, then the first load. Each update is folded into state
 * through SelectedItemStateUpdater, while a load replaces the whole list. The load runs again on
 * every onStop. Like and unlike requests are handed to coroutine objects or functions, some of
 * which receive this view model.
 */
package ru.galvofen.lifestyle.presentation.favorites

import androidx.lifecycle.viewModelScope
import app.appointment.navigation.SelectedItemStateUpdater
import app.appointment.navigation.ToServiceGroupsAction
import app.events5.AppEventSource
import app.mapping2.DelegatingMapper
import app.mapping2.FitnessServiceMapper
import app.mapping2.ItemMapper
import app.mapping2.SpaServiceMapper
import app.mapping2.appendFavoriteSection
import app.routing.NavigationRouter
import favorites.FavoritesScreenState
import favorites.ListItemUi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.events5.favoriteUpdates
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ui.base.StatefulViewModel

/**
 * Several fields are internal rather than private, so code outside this class that holds the view
 * model can reach them, such as the coroutine objects built below with this@FavoritesViewModel.
 */
class FavoritesViewModel(
    private val favoritesFlowUseCase: app.domain.user.GetUserFavoritesUseCase,

    internal val clubsUseCase: app.club.AddClubToFavoritesUseCase,
    internal val servicesRepository: app.club.RemoveClubFromFavoritesUseCase,
    internal val trainersRepository: trainer.favorite.AddTrainerToFavoritesUseCase,
    internal val trainersUseCase: trainer.favorite.RemoveTrainerFromFavoritesUseCase,
    internal val phoneRepository: app.services.AddServiceToFavoritesUseCase,

    internal val removeFavoriteUseCase: app.services.RemoveServiceFromFavoritesUseCase,
    internal val favoriteRepository: catalog.GetSelectedCityUseCase,

    internal val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<FavoritesScreenState>() {

    init {
        // The collector is launched before the first load, so updates are picked up from
        // construction on; it runs until viewModelScope is cancelled.
        viewModelScope.launch {
            appEvents.favoriteUpdates.collect { item ->
                dispatchItemUpdate(item)
            }
        }

        fetchUserFavorites()
    }

    /**
     * Applies one changed item to the current state without reloading the list.
     */
    internal fun dispatchItemUpdate(item: ListItemUi) {
        updateState(SelectedItemStateUpdater(item))
    }

    override fun createInitialState(): FavoritesScreenState {
        return FavoritesScreenState(
            isLoading = true,
            favorites = emptyList(),
            enrollTrainer = null,
            // The city is looked up later (FetchCityCodeCoroutine), with 1 for no city as there.
            cityCode = 1
        )
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Each onStop starts a full reload, which launches another collection of the use case flow.
     */
    override fun onStop() {
        fetchUserFavorites()
    }

    /**
     * Each call launches a new collection in viewModelScope. An exception thrown by the flow only
     * clears isLoading, with no message; a failed Result goes to showErrorWithDefaults instead.
     */
    fun fetchUserFavorites() {
        viewModelScope.launch {
            favoritesFlowUseCase(Unit)
                .onStart {
                    updateState { copy(isLoading = true) }
                }
                .catch {
                    updateState { copy(isLoading = false) }
                }
                .collect { result ->
                    result.onSuccess { data ->
                        sendAnalyticsEvent(
                            "AllLikedScreenLoaded",
                            "clubs_quantity" to data.clubs.count,
                            "fitness_services_quantity" to data.fitnessServices.count,
                            "spa_services_quantity" to data.spaServices.count,
                            "specialists_quantity" to data.trainers.count,
                        )

                        // Builds a fresh list on each successful result and replaces favorites
                        // wholesale, so items changed earlier through dispatchItemUpdate are
                        // overwritten by the loaded data.
                        updateState {
                            val favorites = ArrayList<ListItemUi>().apply {
                                // Call order fixes the section order in the list: fitness
                                // services, trainers and specialists, spa services, then clubs.
                                // Each call gets its header, its count, its items and the mapper
                                // for that item type.
                                appendFavoriteSection(
                                    header = FavoritesTypeUi.FITNESS_SERVICES,
                                    count = data.fitnessServices.count,
                                    data = data.fitnessServices.items,
                                    mapper = FitnessServiceMapper
                                )

                                appendFavoriteSection(
                                    header = FavoritesTypeUi.TRAINERS_AND_SPECIALISTS,
                                    count = data.trainers.count,
                                    data = data.trainers.items,
                                    mapper = DelegatingMapper
                                )

                                appendFavoriteSection(
                                    header = FavoritesTypeUi.SPA_SERVICES,
                                    count = data.spaServices.count,
                                    data = data.spaServices.items,
                                    mapper = SpaServiceMapper
                                )

                                appendFavoriteSection(
                                    header = FavoritesTypeUi.CLUBS,
                                    count = data.clubs.count,
                                    data = data.clubs.items,
                                    mapper = ItemMapper
                                )
                            }

                            copy(
                                isLoading = false,
                                favorites = favorites
                            )
                        }
                    }.onFailure { throwable ->
                        showErrorWithDefaults(throwable)
                    }
                }
        }
    }

    fun openTrainerAppointment() {
        // When enrollTrainer is null, the params are still built and posted, with null evdeTor,
        // club and trainer.
        val trainer = getState().enrollTrainer
        // The club is the trainer's active club, reduced to id, name and hasAccess; the trainer is
        // copied field by field into TrainerDataUi.
        val params = AppointmentParamsUi(
            fromScreen = AppointmentParentScreen.FAVORITES_TRAINERS,
            evdeTor = trainer?.evdeTor,
            club = trainer?.getActiveClub()?.let { club ->
                ClubDataUi(
                    id = club.id,
                    name = club.name,
                    hasAccess = club.hasAccess
                )
            },
            trainer = trainer?.let { trainer ->
                TrainerDataUi(
                    id = trainer.id,
                    firstName = trainer.firstName,
                    lastName = trainer.lastName,
                    photo = trainer.photo,
                    services = trainer.services,
                    objectives = trainer.objectives,
                    clubs = trainer.clubs,
                    isFavorite = trainer.isFavorite,
                    false
                )
            }
        )
        postNavigation(ToServiceGroupsAction(params), false)
    }

    fun navigateBack() = postBack()

    // The like/unlike taps: each runs its request in viewModelScope, showing the new flag at once
    // and rolling it back on failure.

    fun addFavoriteService(service: ListItemUi.ServiceItemUi) {
        // Service and club requests build a coroutine object that is given this view model and
        // invoked at once inside the launched coroutine.
        viewModelScope.launch { UpdateServiceFavoriteCoroutine(service, this@FavoritesViewModel)() }
    }

    fun removeFavoriteService(service: ListItemUi.ServiceItemUi) {
        viewModelScope.launch { UpdateServiceUnfavoriteCoroutine(service, this@FavoritesViewModel)() }
    }

    fun updateFavoriteTrainer(trainer: ListItemUi.TrainerItemUi) {
        // Trainer requests call functions that take only the trainer, again inside a new
        // viewModelScope coroutine.
        viewModelScope.launch { updateTrainerFavoriteCoroutine(trainer) }
    }

    fun removeFavoriteTrainer(trainer: ListItemUi.TrainerItemUi) {
        viewModelScope.launch { removeTrainerFavoriteCoroutine(trainer) }
    }

    fun favoriteClub(club: ListItemUi.ClubItemUi) {
        // The club objects take the view model first and the club second, the reverse order of the
        // service ones.
        viewModelScope.launch { UpdateClubFavoriteCoroutine(this@FavoritesViewModel, club)() }
    }

    fun unfavoriteClub(club: ListItemUi.ClubItemUi) {
        viewModelScope.launch { UpdateClubUnfavoriteCoroutine(this@FavoritesViewModel, club)() }
    }
}

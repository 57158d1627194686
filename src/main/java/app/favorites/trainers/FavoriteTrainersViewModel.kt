/*
 * Holds the favourite-trainers screen state. On creation it reads the selected city and starts
 * collecting the favourites flow, turning each successful result into the item list and each
 * failure into an error message. The loading flag follows the flow's start and completion, and the
 * list is fetched again in onStop. openServiceGroups builds appointment params from
 * selectedTrainer before posting navigation, and adding or removing a favourite is handed to a
 * separate coroutine object.
 */
package app.favorites.trainers

import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import catalog.GetSelectedCityUseCase
import favorites.FavoritesState
import favorites.ListItemUi
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import trainer.favorite.AddTrainerToFavoritesUseCase
import trainer.favorite.GetFavoriteTrainersUseCase
import trainer.favorite.RemoveTrainerFromFavoritesUseCase
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ui.base.StatefulViewModel

class FavoriteTrainersViewModel(
    private val favoriteTrainersFlowProvider: GetFavoriteTrainersUseCase,
    internal val userRepository: AddTrainerToFavoritesUseCase,
    internal val configRepository: RemoveTrainerFromFavoritesUseCase,
    private val cityRepository: GetSelectedCityUseCase,
    private val analyticsSender: AnalyticsSender
) : StatefulViewModel<FavoritesState.FavoriteTrainersState>() {

    /**
     * The city lookup and the first fetch run in separate coroutines, so neither waits for the
     * other to finish.
     */
    init {
        viewModelScope.launch {
            // Falls back to city code 1, the same value createInitialState uses, when the use case
            // returns null.
            val cityCode = cityRepository(Unit)?.code ?: 1
            updateState { copy(cityCode = cityCode) }
        }
        fetchFavoriteTrainers()
    }

    /**
     * isLoading starts true even before any fetch has begun, and the list starts empty.
     */
    override fun createInitialState() = FavoritesState.FavoriteTrainersState(
        isLoading = true,
        items = emptyList(),
        selectedTrainer = null,
        cityCode = 1
    )

    override fun getAnalytics() = analyticsSender

    /**
     * Each stop starts another fetch of the favourites, so the list is reloaded from the use case.
     */
    override fun onStop() {
        fetchFavoriteTrainers()
    }

    fun fetchFavoriteTrainers() {
        viewModelScope.launch {
            favoriteTrainersFlowProvider(Unit)
                .onStart {
                    updateState { copy(isLoading = true) }
                }
                .onCompletion {
                    updateState { copy(isLoading = false) }
                }
                .collect { result ->
                    result.onSuccess { data ->
                        updateState { copy(items = data.trainers.map { trainer -> trainer.toTrainerDetailsUi() }) }
                    }
                    result.onFailure {
                        showErrorWithDefaults(it)
                    }
                }
        }
    }

    fun openServiceGroups() {
        // With no selected trainer, only fromScreen is set; evdeTor, club and trainer are
        // all null.
        val trainerItem = state.selectedTrainer

        // Club and trainer data are copied field by field from the selected item, but the trainer
        // data always carries bookingAvailable = false, whatever the item holds.
        val toServiceGroupsDirections = ToServiceGroupsDirections(
            AppointmentParamsUi(
                fromScreen = AppointmentParentScreen.FAVORITE_TRAINERS_LIST,
                evdeTor = trainerItem?.evdeTor,
                club = trainerItem?.activeClub?.let {
                    ClubDataUi(
                        id = it.id,
                        name = it.name,
                        hasAccess = it.hasAccess
                    )
                },
                trainer = trainerItem?.let {
                    TrainerDataUi(
                        id = it.id,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        photo = it.photo,
                        services = it.services,
                        objectives = it.objectives,
                        clubs = it.clubs,
                        isFavorite = it.isFavorite,
                        bookingAvailable = false,
                    )
                }
            )
        )

        postNavigation(toServiceGroupsDirections, false)
    }

    /** Marks the trainer as a favourite; the list shows it at once and reverts on failure. */
    suspend fun addToFavorites(trainer: ListItemUi.TrainerItemUi) = UpdateTrainerFavoriteCoroutine(this, trainer).run()

    /** Takes the trainer off the favourites; the list shows it at once and reverts on failure. */
    suspend fun removeFromFavorites(trainer: ListItemUi.TrainerItemUi) = UpdateTrainerUnfavoriteCoroutine(this, trainer).run()

}

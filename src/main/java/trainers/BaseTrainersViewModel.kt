package trainers

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.club.GetClubsParams
import app.club.GetClubsUseCase
import app.mapping2.TrainerItem
import app.schedule.ObjectiveOnboardingShownReader
import app.schedule.ObjectiveOnboardingShownUpdater
import app.trainer.HasCategories
import app.trainer.TrainerId
import favorites.ListItemUi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerParamsUi
import schedule.filters.ScheduleFilter
import schedule.filters.ScheduleFilterViewModel
import trainer.favorite.AddTrainerToFavoritesUseCase
import trainer.favorite.RemoveTrainerFromFavoritesUseCase
import trainer.favorite.TrainerDataUseCase
import trainersstate.ProfileState
import ui.base.StatefulViewModel

/**
 * Shared trainer list logic: subclasses supply the load params, the list mapping and navigation,
 * and filter state is delegated to filterDelegate. The clubs of the club switcher come from
 * getClubs, the favourite toggles go to the trainers API's like/unlike use cases.
 */
abstract class BaseTrainersViewModel<Params : Any, Data : HasCategories, UseCase : TrainerDataUseCase<Params, Data>>(
    val context: Context,
    val trainerParams: TrainerParamsUi,
    private val useCase: UseCase,
    private val getClubs: GetClubsUseCase,
    private val addTrainerToFavorites: AddTrainerToFavoritesUseCase,
    private val removeTrainerFromFavorites: RemoveTrainerFromFavoritesUseCase,
    private val objectiveOnboardingShownReader: ObjectiveOnboardingShownReader,
    private val objectiveOnboardingShownUpdater: ObjectiveOnboardingShownUpdater,
    val filterDelegate: ScheduleFilterViewModel,
): StatefulViewModel<ProfileState>(), ScheduleFilter by filterDelegate {
    init {
        viewModelScope.launch { observeFilters() }
    }

    override fun createInitialState(): ProfileState = ProfileState(
        false, false, emptyList(), emptyList(), emptyList(), trainerParams.club, false, null, false, "")

    open fun filterTrainersByName() {
        val currentState = state
        // Whitespace is stripped from both the query and the names, so "Ann Lee" matches "annlee"
        // (case is ignored). An empty query keeps every filtered trainer.
        val searchValue = currentState.searchValue.filterNot { it.isWhitespace() }
        val trainers = currentState.trainers
        // Only trainers that pass the active filters and match the search text stay visible
        val ids = filterItems(ArrayList(trainers.map { TrainerItem(it) })).map { it.id }
        // Filtering always starts from trainerItems, the full loaded list, so narrowing the search
        // never loses trainers.
        val updatedList = trainers.asSequence()
            .filter { trainer ->
                val fullName = trainer.getFullName().filterNot { it.isWhitespace() }
                ids.contains(trainer.id) && fullName.contains(searchValue, true)
            }
            .toList()
        // isEmpty here reflects the filtered list, whereas after loading it reflects the
        // unfiltered result.
        updateState {
            copy(
                isEmptyTrainers = updatedList.isEmpty(),
                filteredTrainers = updatedList,
            )
        }
    }

    /** Every change of the filter chips (selectFilter, updateFilters) filters the shown trainers again. */
    private suspend fun observeFilters() {
        filterDelegate.observeState().asFlow().collect { filterTrainersByName() }
    }

    fun getClub(): ClubDataUi? = state.currentClub

    fun loadTrainers(clubUid: String) {
        // The query is cleared on every load, so the visible list starts unfiltered by name.
        updateState { copy(isLoading = true, searchValue = "") }
        // loadSaved runs concurrently with the trainer request, so neither can rely on the other
        // having finished.
        viewModelScope.launch { loadSaved() }
        viewModelScope.launch {
            useCase(
                buildLoadParams(
                    clubUid = clubUid,
                    serviceIds = trainerParams.serviceIds,
                    evdeTor = trainerParams.evdeTor,
                ),
            ).catch {
                // A thrown exception ends collection and only clears the loading flag.
                updateState { copy(isLoading = false) }
            }.collect { data ->
                data.onSuccess {
                    // Distinct service kinds across all trainers, e.g. [gym, pool] and [pool] give
                    // [gym, pool].
                    val kinds = it.trainers.map { trainer -> trainer.categories.map { category -> category.serviceKind } }.flatten().distinct()
                    val dorteNia =
                        it.objectives.firstOrNull { objective -> objective.isActual }?.run {
                            ShortWelbeLiaDataUi(id = uid, name = name, image = image, color = color)
                        }
                    val isEmpty = it.trainers.isEmpty()
                    val objectives = it.objectives.map { objective ->
                        ShortWelbeLiaDataUi(id = objective.uid, name = objective.name, image = objective.image, color = objective.color)
                    }
                    updateFilters(kinds, isEmpty, true, dorteNia, objectives)
                    val trainerItemsList = buildTrainerList(it.trainers)
                    updateState {
                        copy(
                            isLoading = false,
                            trainers = trainerItemsList,
                            filteredTrainers = trainerItemsList,
                            isEmptyTrainers = isEmpty,
                            dorteNia = dorteNia,
                        )
                    }
                }
                data.onFailure {
                    updateState { copy(isLoading = false) }
                    showError(it, null)
                }
            }
        }
    }

    /** The list loads when the screen's view is created (onStop's reload). */
    override fun onStart() = onStop()

    override fun onStop() {
        // The club in state takes precedence over the one passed in.
        val clubUid = state.currentClub?.id ?: trainerParams.club?.id
        if (clubUid == null) {
            // No club known yet: load it first
            viewModelScope.launch {
                reloadData()
                state.currentClub?.let { loadTrainers(it.id) }
            }.invokeOnCompletion {
                if (state.currentClub == null) updateState { copy(isLoading = false) }
            }
        } else {
            loadTrainers(clubUid)
        }
    }

    /** Reloads the trainers of the current club (a result from the favourites, a pull to refresh). */
    fun refresh() = onStop()

    /** The trainers of the club chosen in the club switcher. */
    fun selectClub(clubId: String) = loadTrainers(clubId)

    /**
     * The objective card shows while the objective onboarding has not been closed (the flag that
     * ObjectiveOnboardingShownReader reads); closing it marks it as shown (ObjectiveOnboardingShownUpdater
     * always stores true).
     */
    suspend fun loadSaved() {
        val isShown = objectiveOnboardingShownReader(Unit)
        updateState { copy(showObjectiveOnboarding = !isShown) }
    }

    suspend fun objectiveOnboardingShown() {
        objectiveOnboardingShownUpdater(true)
    }

    /**
     * The clubs of the city (fitness clubs only for the FITNESS direction); the club last chosen on
     * a list screen (saved as JSON under LAST_SELECTED_CLUB) becomes current if it is among them,
     * else the first one.
     */
    suspend fun reloadData() {
        getClubs(GetClubsParams(trainerParams.chainCode ?: 1, ClubType.entries.toList()))
            .onStart { updateState { copy(isLoading = true) } }
            .collect { result ->
                result.onSuccess { clubs ->
                    val list = clubs
                        .filter { club -> trainerParams.evdeTor != EvdeTor.FITNESS || club.type == ClubType.GYM }
                        .map { club ->
                            ClubDataUi(
                                id = club.uid,
                                name = club.name,
                                segmentName = club.segment.name,
                                segmentTypeName = club.segment.segmentType.name,
                                phone = club.phone,
                                hasAccess = club.hasAccess,
                                isBase = club.isBase,
                            )
                        }
                    val lastUsedClubId = context
                        .getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
                        ?.getString("LAST_SELECTED_CLUB", null)
                        .takeIf { !it.isNullOrEmpty() }
                        ?.let { Json.parseToJsonElement(it).jsonObject["id"]?.jsonPrimitive?.content }
                    val defaultClub = list.find { club -> club.id == lastUsedClubId } ?: list.firstOrNull()
                    updateState { copy(clubs = list, currentClub = defaultClub) }
                }
                result.onFailure { showError(it, null) }
            }
    }

    /**
     * Optimistic: the row shows the trainer as a favourite at once; a failure takes the mark back and
     * reports AddErrorEvent, a success tells the other screens through FavoriteItemUpdatedEvent.
     */
    suspend fun updateTrainerFavorite(trainer: TrainerDataUi) = changeFavorite(trainer, true)

    suspend fun removeTrainerFavorite(trainer: TrainerDataUi) = changeFavorite(trainer, false)

    private suspend fun changeFavorite(trainer: TrainerDataUi, isFavorite: Boolean) {
        val useCase = if (isFavorite) addTrainerToFavorites else removeTrainerFromFavorites
        useCase(TrainerId(trainer.id))
            .onStart { setFavorite(trainer.id, isFavorite) }
            .collect { result ->
                result.onSuccess {
                    val favoriteItemUi = ListItemUi.TrainerItemUi(
                        trainer.id, trainer.firstName, trainer.lastName, trainer.photo, trainer.services,
                        trainer.objectives, trainer.clubs, isFavorite, trainerParams.evdeTor,
                    )
                    eventBus.post(FavoritesEvent.FavoriteItemUpdatedEvent(isFavorite, favoriteItemUi))
                }
                result.onFailure {
                    setFavorite(trainer.id, !isFavorite)
                    eventBus.post(if (isFavorite) FavoritesEvent.AddErrorEvent else FavoritesEvent.RemoveErrorEvent)
                }
            }
    }

    private fun setFavorite(trainerId: String, isFavorite: Boolean) {
        val mark: (TrainerDataUi) -> TrainerDataUi = {
            if (it.id == trainerId) TrainerDataUi.withFavorite(it, isFavorite) else it
        }
        updateState { copy(trainers = trainers.map(mark), filteredTrainers = filteredTrainers.map(mark)) }
    }

    abstract fun buildLoadParams(clubUid: String, serviceIds: List<String>?, evdeTor: EvdeTor): Params
    abstract fun buildTrainerList(trainers: List<Data>): List<TrainerDataUi>
    abstract fun openTrainer(trainer: TrainerDataUi)
}

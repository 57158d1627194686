package trainers

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.core.AppRouter
import app.core.UserProfileStore
import app.filters.FilterManager
import app.mapping2.TrainerItem
import app.resources.ResourceProvider
import app.scheduler.AppScheduler
import app.trainer.HasCategories
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerParamsUi
import schedule.filters.ScheduleFilter
import schedule.filters.ScheduleFilterViewModel
import trainer.favorite.TrainerDataUseCase
import trainerstate.ProfileEvent
import trainerstate.ProfileState
import ui.base.StatefulViewModel

/**
 * Shared trainer list logic: subclasses supply the load params, the list mapping and navigation,
 * and filter state is delegated to filterDelegate.
 */
abstract class BaseTrainersViewModel<Params : Any, Data : HasCategories, UseCase : TrainerDataUseCase<Params, Data>>(
    private val appContext: Context,
    private val trainerParams: TrainerParamsUi,
    private val useCase: UseCase,
    private val userProfileStore: UserProfileStore,
    private val scheduler: AppScheduler,
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
    private val router: AppRouter,
    private val filterManager: FilterManager,
    filterDelegate: ScheduleFilterViewModel,
): StatefulViewModel<ProfileState, ProfileEvent>(), ScheduleFilter by filterDelegate {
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
        val trainers = currentState.trainerItems
        // Only trainers that pass the active filters and match the search text stay visible
        val ids = filterItems(ArrayList(trainers.map { TrainerItem(it) })).map { it.id }
        // Filtering always starts from trainerItems, the full loaded list, so narrowing the search
        // never loses trainers.
        val updatedList = trainers.asSequence()
            .filter { trainer ->
                val fullName = trainer.fullName.filterNot { it.isWhitespace() }
                ids.contains(trainer.id) && fullName.contains(searchValue, true)
            }
            .toList()
        // isEmpty here reflects the filtered list, whereas after loading it reflects the
        // unfiltered result.
        updateState {
            copy(
                isEmpty = updatedList.isEmpty(),
                trainers = updatedList,
            )
        }
    }

    fun getClub(): ClubDataUi? = state.club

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
                            trainerItems = trainerItemsList,
                            trainers = trainerItemsList,
                            isEmpty = isEmpty,
                            actualWelbeLia = dorteNia,
                        )
                    }
                }
                data.onFailure {
                    showErrorEvent(it)
                }
            }
        }
    }

    override fun onStop() {
        // The club in state takes precedence over the one passed in.
        val clubUid = state.club?.uid ?: trainerParams.club?.uid
        if (clubUid == null) {
            // No club known yet: load it first
            viewModelScope.launch { reloadData() }.invokeOnCompletion {
                updateState { copy(isLoading = false) }
            }
        } else {
            loadTrainers(clubUid)
        }
    }

    abstract fun buildLoadParams(clubUid: String, serviceIds: List<String>, evdeTor: EvdeTor?): Params
    abstract fun buildTrainerList(data: List<HasCategories>): ArrayList<TrainerDataUi>
    abstract fun openTrainer(trainer: TrainerDataUi)
}

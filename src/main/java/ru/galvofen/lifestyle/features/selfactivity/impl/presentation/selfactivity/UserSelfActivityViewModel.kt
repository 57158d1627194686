package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity

import selfactivity.domain.GetUserSelfActivityUseCase
import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource
import app.events5.observeAppEvents
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.mapping.ModelMappers
import dateformat.DateFormatterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mappers.toSelfActivityLocationUi
import objectives.welbelia.WelbeLiaData
import app.selfactivity.SelfActivityObjectivesSource
import app.selfactivity.UserSelfActivityChangeParams
import resource.Resource
import resource.asResource
import app.resources8.ResourceStrings
import app.analytics.events2.ParamsEvent
import selfactivity.state.UserSelfActivityState
import app.appointment.selfactivity.UserSelfActivityObjectiveUi
import ui.base.StatefulViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.model.UserSelfActivityModeUi
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityLocation
import ru.galvofen.lifestyle.features.selfactivity.model.UserSelfActivityType

/**
 * Screen state for one self activity: a null params.userActivityId opens an empty form, any other
 * value opens an existing activity.
 */
internal class UserSelfActivityViewModel @AssistedInject constructor(
    @Assisted private val params: UserSelfActivityParams,
    private val objectivesRepository: SelfActivityObjectivesSource,
    private val repository: GetUserSelfActivityUseCase,
    private val appEvents: AppEventSource,
    private val dateProvider: ModelMappers,
    private val provider: DateFormatterFactory,
    private val resProvider: ResourceStrings,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<UserSelfActivityState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        loadSelectedActivity()

        // Every app event reloads from the top, so objectives and their selection are rebuilt
        // after outside changes.
        observeAppEvents(appEvents = appEvents, observer = { loadSelectedActivity() })
    }

    override fun createInitialState(): UserSelfActivityState {
        val mode = if (params.userActivityId == null) UserSelfActivityModeUi.NEW
        else UserSelfActivityModeUi.VIEW

        return UserSelfActivityState(
            mode = mode,
            activityLocations = listOf(
                UserSelfActivityLocation.GYM,
                UserSelfActivityLocation.OUTDOOR,
                UserSelfActivityLocation.HOME
            ).mapIndexed { index, location ->
                location.toSelfActivityLocationUi(isDefault = index == 0)
            },
            selectedDurationInMinutes = 60,
            selectedDate = dateProvider.today(),
            activityType = null,
            userSelfActivity = null,
            objectives = Resource.ActionLoading,
            selectedDistanceInMeters = null,
            isActionInProgress = false
        )
    }

    /**
     * Sends one of two screen events, chosen by whether an existing activity is open.
     */
    override fun onStart() {
        if (params.userActivityId != null) {
            analyticsSender.sendEvent(ParamsEvent("ActivityPage", emptyMap()))
        } else {
            analyticsSender.sendEvent(ParamsEvent("AddActivityScreen", emptyMap()))
        }
    }

    override fun onStop() {
        loadSelectedActivity()
    }

    // Вспомогательные методы

    private fun loadSelectedActivity() {
        val activityId = params.userActivityId
        // For an existing activity, objectives load only after the activity arrives as data; each
        // data emission starts another objectives collection.
        if (activityId != null) {
            repository.getUserSelfActivity(activityId)
                .asResource()
                .onEach { activity ->
                    if (activity is Resource.Success) {
                        loadObjectives()
                    }
                }
                .launchIn(viewModelScope)
        } else {
            loadObjectives()
        }
    }

    private fun loadObjectives() {
        objectivesRepository.getObjectives()
            .asResource()
            .onEach { data ->
                val selectedObjectiveId = resolveObjectiveName(data)

                updateState {
                    copy(
                        objectives = when (data) {
                            is Resource.Loading, is Resource.Error -> data
                            is Resource.Success -> Resource.Success(
                                data.data.map { objective ->
                                    UserSelfActivityObjectiveUi(
                                        objective.uid,
                                        objective.uid == selectedObjectiveId,
                                        objective.name,
                                        objective.color
                                    )
                                }
                            )
                        }
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Picks the objective uid to mark as selected, or an empty string when none applies.
     */
    private suspend fun resolveObjectiveName(
        objectivesResource: Resource<List<WelbeLiaData>>
    ): String {
        val currentState = getState()

        // For an existing activity the state value is returned as is, without checking it against
        // the objectives list.
        if (params.userActivityId != null) {
            return currentState.firstLocationTitle.orEmpty()
        }

        val objectives = objectivesResource.dataOrNull() ?: return ""

        // Priority: the value already in state, then the first actual objective, then the stored
        // active id. The last step suspends until storage emits.
        val activeObjectiveId = currentState.firstLocationTitle
            ?: objectives.firstOrNull { it.isActual }?.uid
            ?: objectivesRepository.storage.getLastSelectedObjective().first()

        // A candidate that is missing from the list falls back to the first objective.
        return if (activeObjectiveId != null && objectives.any { it.uid == activeObjectiveId }) {
            activeObjectiveId
        } else {
            objectives.firstOrNull()?.uid.orEmpty()
        }
    }

    /**
     * Returns null when no objective or location is selected, or when the selected location id
     * matches no known location. Activity type may still be null.
     */
    private fun buildActivityModel(state: UserSelfActivityState): UserSelfActivityChangeParams? {
        val selectedObjective = state.selectedObjective
        val selectedLocation = state.activityLocations.firstOrNull { it.isChecked }
            ?.id
            ?.let { locationValue ->
                UserSelfActivityLocation.values()
                    .firstOrNull { it.value == locationValue }
            }
        // Distance is kept only for activity types that have one.
        val distance = state.activityType
            ?.takeIf { it.hasDistance }
            ?.let { state.selectedDistanceInMeters }
        val type = state.activityType
            ?.id
            ?.let { activityValue ->
                UserSelfActivityType.values()
                    .firstOrNull { it.value == activityValue }
            }

        if (selectedObjective == null || selectedLocation == null) return null

        return UserSelfActivityChangeParams(
            type = type,
            location = selectedLocation,
            distanceInMeters = distance,
            durationInMinutes = state.selectedDurationInMinutes,
            startDate = state.selectedDate,
            objectiveId = selectedObjective.id,
        )
    }

    /**
     * Params are given at creation time, so the view model is built through this assisted factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: UserSelfActivityParams): UserSelfActivityViewModel
    }
}

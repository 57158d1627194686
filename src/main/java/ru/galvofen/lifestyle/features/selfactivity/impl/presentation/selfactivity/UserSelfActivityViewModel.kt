/*
 * Drives the screen where one self-logged activity is added, viewed, edited or deleted. Whether
 * params carry an activity id decides the mode. With an id, the activity loads first and fills the
 * form, and then objectives load and one is marked selected. Without an id, only objectives load.
 * Picker results arrive as app events and patch the form, and any other app event reloads
 * everything. Confirming builds change params from one state snapshot, runs the add or update flow
 * while isActionInProgress follows its Loading state, publishes a change event tagged with
 * params.sourceId, and then closes the screen or opens a promotion.
 */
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
import kotlinx.coroutines.flow.flow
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
import app.appointment.selfactivity.UserSelfActivityLocationUi
import app.resources13.StringIds
import app.selfactivity.events.UserSelfActivityChangedAppEvent
import app.selfactivity.navigation.ToActivityTypeSelector
import app.selfactivity.navigation.ToDurationPicker
import app.selfactivity.navigation.ToSybeVo
import app.selfactivity.navigation.ToWelbeLiaPromotion
import app.selfactivity.navigation.UserSelfActivityStateUpdater
import events.CurrentDateEvent
import events.ShowDeleteConfirmationDialogEvent
import formatting.DateFormatter
import ru.galvofen.lifestyle.features.selfactivity.api.presentation.event.UserSelfActivityChangedOperation
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.params.SybeVoParams
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.params.DurationPickerParams
import selfactivity.domain.flows.AddUserSelfActivityFlow
import selfactivity.domain.flows.DeleteUserSelfActivityFlow
import selfactivity.domain.flows.UpdateUserSelfActivityFlow
import text.TextResource
import java.time.LocalDate

/**
 * Built through Factory with the per-screen params, while every other dependency comes from
 * injection. analyticsSender is returned by getAnalytics and also receives every analytics send
 * and navigateWithMap call in this class.
 */
internal class UserSelfActivityViewModel @AssistedInject constructor(
    @Assisted private val params: UserSelfActivityParams,
    private val objectivesRepository: SelfActivityObjectivesSource,
    private val repository: GetUserSelfActivityUseCase,
    private val appEvents: AppEventSource,
    internal val dateProvider: ModelMappers,
    private val provider: DateFormatterFactory,
    private val resProvider: ResourceStrings,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<UserSelfActivityState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // Loading starts during construction, before any screen callback. With an id, this fetches
        // the activity and then the objectives; without one, it fetches the objectives only.
        loadSelectedActivity()

        // Every app event reloads from the top, so objectives and their selection are rebuilt
        // after outside changes.
        // The pickers' results (type, duration, distance sheets) fill the form instead; a new type clears the distance.
        observeAppEvents(appEvents = appEvents, observer = { event ->
            when (event) {
                is selection.ActivityTypeSelectorBottomSheetResult -> updateState { copy(activityType = ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityTypeUi.fromValue(event.activityTypeId), selectedDistanceInMeters = null) }
                is durationui.DurationPickerResult -> updateState { copy(selectedDurationInMinutes = event.hours * 60 + event.minutes) }
                is sybevo.SybeVoResult -> updateState { copy(selectedDistanceInMeters = event.km * 1000 + event.meters) }
                else -> loadSelectedActivity()
            }
        })
    }

    override fun createInitialState(): UserSelfActivityState {
        // Mode is NEW when params carry no activity id and VIEW otherwise; EDIT is reached only
        // through editAction.
        val mode = if (params.userActivityId == null) UserSelfActivityModeUi.NEW
        else UserSelfActivityModeUi.VIEW

        // Defaults for a fresh form: the three locations in fixed order with GYM first (the only
        // one passed isDefault = true), 60 minutes, today's date from dateProvider, no type or
        // distance, and objectives set to ActionLoading until loadObjectives emits.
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

    override fun onStart() {
        // The screen name sent follows the same id check as the mode: an id gives ActivityPage and
        // no id gives AddActivityScreen.
        if (params.userActivityId != null) {
            analyticsSender.sendEvent(ParamsEvent("ActivityPage", emptyMap()))
        } else {
            analyticsSender.sendEvent(ParamsEvent("AddActivityScreen", emptyMap()))
        }
    }

    override fun onStop() {
        // Each stop runs the same load as construction, so with an id the activity is fetched
        // again and the objectives reload after it.
        loadSelectedActivity()
    }

    /** Toolbar back and the error view's retry: the screen closes. */
    fun consumeBackNavigation() {
        postPopBackStack(false)
    }

    /** The edit action: analytics first, then the form opens for changes. */
    fun editAction() {
        analyticsSender.send("EditActivity")
        updateState { copy(mode = UserSelfActivityModeUi.EDIT) }
    }

    /** The delete action asks the screen to confirm deleting the open activity. */
    fun deleteAction() {
        // Nothing is posted when params carry no id, as in NEW mode.
        params.userActivityId?.let { postEvent(ShowDeleteConfirmationDialogEvent(it)) }
    }

    /** Cancelling an edit goes back to viewing the activity. */
    fun cancelAction() {
        updateState { copy(mode = UserSelfActivityModeUi.VIEW) }
    }

    /**
     * A location chip selects that location; without a location (the date row) the date picker
     * opens at the date selected in state.
     */
    fun consumeRescheduleAction(location: UserSelfActivityLocationUi? = null) {
        if (location == null) {
            analyticsSender.send("AddActivityDate")
            // The date picker opens at currentState.selectedDate, which is today until a date is
            // chosen.
            postEvent(CurrentDateEvent(currentState.selectedDate))
        } else {
            analyticsSender.send("SelectActivityLocationTag")
            // Single selection by id: every chip's isSelected is recomputed, so the previously
            // selected one clears, and tapping the same chip again leaves it selected.
            updateState {
                copy(activityLocations = activityLocations.map { it.copy(isSelected = it.id == location.id) })
            }
        }
    }

    fun consumeActivityTypeSelect() {
        // An empty id is sent when no type is chosen yet. The chosen type comes back through the
        // ActivityTypeSelectorBottomSheetResult branch in init, which also clears the distance.
        postNavigation(ToActivityTypeSelector(currentState.activityType?.id.orEmpty()), false)
    }

    /** The distance picker opens at the selected distance, split into kilometres and metres. */
    fun consumeActivityDistanceSelect() {
        // With no distance chosen yet, the picker opens at 0 km and 0 m.
        val distance = currentState.selectedDistanceInMeters ?: 0
        // Example: 2300 m opens at 2 km and 300 m, and a SybeVoResult of 2 km and 300 m maps back
        // to 2 * 1000 + 300 = 2300.
        postNavigation(
            ToSybeVo(SybeVoParams(distance / 1000, distance % 1000, KM_OPTIONS, METERS_OPTIONS)),
            false
        )
    }

    /** The duration picker opens at the selected duration in hours and minutes (135 -> 2 h 15 min). */
    fun consumeActivityDurationSelect() {
        analyticsSender.send("AddActivityDuration")
        val duration = currentState.selectedDurationInMinutes
        // DurationPickerResult in init reverses this split with hours * 60 + minutes, so 2 h 15
        // min becomes 135 again.
        postNavigation(ToDurationPicker(DurationPickerParams(duration / 60, duration % 60)), false)
    }

    /** The tapped objective becomes the only selected one. */
    fun consumeObjectiveSelect(objective: UserSelfActivityObjectiveUi) {
        analyticsSender.send("SelectActivityGoalTag")
        // Only a loaded list changes. While objectives are loading or have failed, the state keeps
        // the same Resource and the tap has no visible effect. Matching is done by id.
        updateState {
            copy(objectives = (objectives as? Resource.Success)
                ?.let { loaded -> Resource.Success(loaded.data.map { it.copy(isSelected = it.id == objective.id) }) }
                ?: objectives)
        }
    }

    fun consumeDateRangeSelection(date: LocalDate) {
        analyticsSender.send("ActivityDateAdded")
        // The date is stored as given, and confirming later sends it as the model's startDate.
        updateState { copy(selectedDate = date) }
    }

    /**
     * The confirm button: a new activity is added, an open one is updated. Without an objective
     * or a location the error is shown and nothing is sent.
     */
    fun consumeConfirmSelf() {
        // One snapshot of state feeds both the model and the analytics map, so both describe the
        // same form.
        val state = currentState
        val model = buildActivityModel(state)
        // buildActivityModel returns null when either the objective or the location is missing.
        if (model == null) {
            showError(IllegalStateException("Required params is null"), null)
            return
        }
        // In the analytics values, the location text is resolved with isDefault set to true. The
        // type name is null with no type, distance is null for types without distance, and the
        // date is formatted from midnight of startDate.
        val eventParams = mapOf(
            "activity_location" to resProvider.getString(model.location.toSelfActivityLocationUi(true).getTextResId()),
            "activity_name" to state.activityType?.let { resProvider.getString(it.titleRes) },
            "service_duration" to model.durationInMinutes,
            "activity_distance" to model.distanceInMeters,
            "date" to DateFormatter().format(model.startDate.atStartOfDay(), withTimePart = true, withTimeOfDay = true),
            "goal_name" to state.selectedObjective?.name,
        )
        val activityId = params.userActivityId
        // No id means a new activity is added; any id means that activity is updated.
        if (activityId == null) {
            // Sent before the request, so it is recorded even if the request fails.
            analyticsSender.navigateWithMap("ActivityAdded", eventParams)
            // The flow is cold: nothing runs until launchIn collects it in viewModelScope, and the
            // work is cancelled when the view model is cleared.
            flow { AddUserSelfActivityFlow(repository.repository, model)(this) }
                .asResource()
                .onEach { result ->
                    updateState { copy(isActionInProgress = result is Resource.Loading) }
                    // isActionInProgress was already set for this emission, and it is true only
                    // while Loading, so both success and error turn it off.
                    if (result is Resource.Success) {
                        // Success carries a pair: the objective, which may be null, and its promo
                        // info.
                        val (objective, objectivePromo) = result.data
                        analyticsSender.send("ActivityAddedSuccessful")
                        // The change event carries params.sourceId with the ADD operation and is
                        // sent before the screen closes or navigates.
                        appEvents.send(UserSelfActivityChangedAppEvent(params.sourceId, UserSelfActivityChangedOperation.ADD))
                        // With no objective, or no promo needed, the screen closes; otherwise the
                        // objective's promotion opens.
                        if (objective == null || !objectivePromo.isObjectivePromoNeed) {
                            postPopBackStack(false)
                        } else {
                            postNavigation(ToWelbeLiaPromotion(objective.id, objective.name, objective.color), false)
                        }
                    } else if (result is Resource.Error) {
                        // Only an error message is shown; the form keeps its values so the user
                        // can try again.
                        postError(TextResource.ShowErrorState(StringIds.self_activity_adding_error))
                    }
                }
                .launchIn(viewModelScope)
        } else {
            // An update records SaveChangeActivity before the request, using the same parameter
            // map as an add.
            analyticsSender.navigateWithMap("SaveChangeActivity", eventParams)
            flow { UpdateUserSelfActivityFlow(repository.repository, activityId, model)(this) }
                .asResource()
                .onEach { result ->
                    updateState { copy(isActionInProgress = result is Resource.Loading) }
                    if (result is Resource.Success) {
                        // On success EDIT is published and the screen closes; unlike an add, there
                        // is no promotion branch.
                        appEvents.send(UserSelfActivityChangedAppEvent(params.sourceId, UserSelfActivityChangedOperation.EDIT))
                        postPopBackStack(false)
                    } else if (result is Resource.Error) {
                        postError(TextResource.ShowErrorState(StringIds.self_activity_updating_error))
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /** Deletes after the screen's confirmation; on success the change is published and the screen closes. */
    fun deleteActivity(userActivityId: String) {
        // Unlike add and update, deletion never touches isActionInProgress, so its Loading
        // emissions change nothing.
        flow { DeleteUserSelfActivityFlow(repository.repository, userActivityId)(this) }
            .asResource()
            .onEach { result ->
                if (result is Resource.Success) {
                    appEvents.send(UserSelfActivityChangedAppEvent(params.sourceId, UserSelfActivityChangedOperation.DELETE))
                    postPopBackStack(false)
                } else if (result is Resource.Error) {
                    postError(TextResource.ShowErrorState(StringIds.self_activity_deletion_error))
                }
            }
            .launchIn(viewModelScope)
    }

    // Вспомогательные методы

    private fun loadSelectedActivity() {
        val activityId = params.userActivityId
        // Loading and Error emissions of the activity are ignored, so the form keeps whatever it
        // held before.
        if (activityId != null) {
            repository.getUserSelfActivity(activityId)
                .asResource()
                .onEach { activity ->
                    // The loaded activity fills the form (type, location, duration, distance, date
                    // and the selected objective); objectives load after it.
                    if (activity is Resource.Success) {
                        updateState(UserSelfActivityStateUpdater(activity.data, this, activity))
                        // Objectives load only after the activity has been applied, so
                        // resolveObjectiveName reads the updated state. Each Success emission of
                        // the activity flow starts another objectives collection.
                        loadObjectives()
                    }
                }
                .launchIn(viewModelScope)
        } else {
            // A new activity has nothing to wait for, so objectives load at once.
            loadObjectives()
        }
    }

    private fun loadObjectives() {
        // Each emission replaces objectives. Loading and Error pass through unchanged, and Success
        // maps each WelbeLiaData to a UI item that is selected when its uid equals the resolved
        // id.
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
     * Chooses the objective id to mark as selected. With an activity id, the state's
     * firstLocationTitle is returned as is (empty when null) and is not checked against the list.
     * Otherwise the candidates are tried in order: firstLocationTitle, then the first objective
     * with isActual, then the last selected objective from storage. The pick is kept only if the
     * list contains it; if not, the first objective's uid is used, or an empty string when the
     * list is empty. Example: objectives A and B, none actual, storage holds C; C is not in the
     * list, so A is chosen.
     */
    private suspend fun resolveObjectiveName(
        objectivesResource: Resource<List<WelbeLiaData>>
    ): String {
        val currentState = getState()

        if (params.userActivityId != null) {
            return currentState.firstLocationTitle.orEmpty()
        }

        val objectives = objectivesResource.dataOrNull() ?: return ""

        val activeObjectiveId = currentState.firstLocationTitle
            ?: objectives.firstOrNull { it.isActual }?.uid
            ?: objectivesRepository.storage.getLastSelectedObjective().first()

        return if (activeObjectiveId != null && objectives.any { it.uid == activeObjectiveId }) {
            activeObjectiveId
        } else {
            objectives.firstOrNull()?.uid.orEmpty()
        }
    }

    /**
     * Returns null unless both an objective and a location are selected; type and distance may
     * still be null in the result.
     */
    private fun buildActivityModel(state: UserSelfActivityState): UserSelfActivityChangeParams? {
        val selectedObjective = state.selectedObjective
        // The checked chip's id is matched against the UserSelfActivityLocation values, and an id
        // with no match also gives null.
        val selectedLocation = state.activityLocations.firstOrNull { it.isChecked }
            ?.id
            ?.let { locationValue ->
                UserSelfActivityLocation.values()
                    .firstOrNull { it.value == locationValue }
            }
        // Distance is kept only when a type is chosen and that type has distance, so a distance
        // left from an earlier type is never sent for a type without one.
        val distance = state.activityType
            ?.takeIf { it.hasDistance }
            ?.let { state.selectedDistanceInMeters }
        // A type id that matches no UserSelfActivityType value gives a null type rather than
        // failing.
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
     * Lets injection build the view model with the per-screen params supplied when it is created.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: UserSelfActivityParams): UserSelfActivityViewModel
    }

    private companion object {
        // The distance picker's choices: whole kilometres and hundreds of metres.
        val KM_OPTIONS = Array(101) { it }
        /**
         * This gives 101 kilometre options from 0 to 100 and 10 metre options from 0 to 900.
         */
        val METERS_OPTIONS = Array(10) { it * 100 }
    }
}

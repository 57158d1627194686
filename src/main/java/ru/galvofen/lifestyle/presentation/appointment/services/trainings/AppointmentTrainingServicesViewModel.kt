/*
 * Backs a screen that lists a club's personal or group training services and lets the user open a
 * service or mark it as a favorite. The initial state takes the club from the screen params, or
 * else from a JSON club saved in shared preferences. When onStop runs without a selected club, it
 * first launches a club lookup for the city and calls loadServices only after that job completes.
 * loadServices builds the request from the club and tab in the current state. Favorite toggling
 * and the background collector each run in their own coroutine on viewModelScope and receive this
 * view model.
 */
package ru.galvofen.lifestyle.presentation.appointment.services.trainings

import android.content.Context

import androidx.lifecycle.viewModelScope

import app.routing.NavigationRouter
import ui.base.StatefulViewModel
import booking.PersonalBookingFactory
import app.club.GetClubsParams
import app.club.GetClubsUseCase
import app.objectives.GetUserObjectivesUseCase
import app.services.AddServiceToFavoritesUseCase
import app.services.RemoveServiceFromFavoritesUseCase
import domain.service.GetServicesUseCase
import schedule.filters.ScheduleFilter
import schedule.filters.ScheduleFilterViewModel
import clubui.toUi
import app.schedule.ObjectiveOnboardingShownReader as ResourceProvider
import app.schedule.BooleanCallback
import domain.service.ServicesParams2
import serviceitem.ServiceItemUi
import app.appointment.trainingservices.AppointmentTrainingServicesState
import app.appointment.trainingservices.AppointmentTrainingServicesViewModelCollector
import app.appointment.trainingservices.loadFirstClubCoroutine
import app.appointment.trainingservices.loadSavedDataCoroutine
import app.appointment.trainingservices.loadServicesCoroutine
import app.appointment.trainingservices.ShowLoadingOnlyUpdate
import app.appointment.trainingservices.ToAppointmentFromServiceDetailsFlow
import app.appointment.trainingservices.UpdateServiceFavoriteContinuation
import app.appointment.trainingservices.UpdateServiceUnfavoriteContinuation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import ru.galvofen.lifestyle.data.db.club.model.ClubDataRaw
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentServiceDetailsParamsUi
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * The ScheduleFilter members are delegated to filterDelegate, which is not kept as a property.
 * userInteractor is stored through the explicit property below, and params arrives through the
 * assisted factory rather than dependency injection.
 */
class AppointmentTrainingServicesViewModel @AssistedInject constructor(
    val dataStore: RemoveServiceFromFavoritesUseCase,
    val screenRouter: AddServiceToFavoritesUseCase,
    val navigator: GetServicesUseCase,
    val groupNavigator: GetUserObjectivesUseCase,
    val personalBookingEntryPoint: PersonalBookingFactory,
    val router: GetClubsUseCase,
    val resourceProvider: ResourceProvider,
    @ApplicationContext
    val appContext: Context,
    userInteractor: BooleanCallback,
    filterDelegate: ScheduleFilterViewModel,
    @Assisted val params: AppointmentServicesParamsUi,
    val analyticsSender: NavigationRouter,
) : StatefulViewModel<AppointmentTrainingServicesState>(),
    ScheduleFilter by filterDelegate {

    val userInteractor: BooleanCallback = userInteractor
    var shouldRefresh = false

    @AssistedFactory
    interface AppointmentTrainingServicesViewModelFactory {
        /**
         * Only the screen params are passed at creation; every other constructor argument is
         * supplied by injection.
         */
        fun create(params: AppointmentServicesParamsUi): AppointmentTrainingServicesViewModel
    }

    init {
        // The collector runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { AppointmentTrainingServicesViewModelCollector(this@AppointmentTrainingServicesViewModel).collectWelbeLia() }
    }

    override fun createInitialState(): AppointmentTrainingServicesState {
        // When params carry a club uid, the club is built from its id alone, and shared
        // preferences are not read.
        val selectedClub = params.clubUid?.let { clubUid ->
            ClubDataUi(id = clubUid)
        } ?: run {
            // Falls back to the last selected club; one without access is ignored.
            val sharedPreferences = appContext.getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)
            val lastSelectedClub = sharedPreferences?.getString("LAST_SELECTED_CLUB", null)
            // An empty saved string is handled like a missing one, so no decoding is attempted and
            // the state starts with no club.
            if (!lastSelectedClub.isNullOrEmpty()) {
                Json.decodeFromString<ClubDataRaw>(lastSelectedClub).toUi().takeIf { it.hasAccess }
            } else {
                null
            }
        }

        // Arguments are positional: the club goes second and the tab starts on PERSONAL. The lists
        // start empty and the remaining flags and values start false or null.
        return AppointmentTrainingServicesState(
            false,
            selectedClub,
            AppointmentTrainingServicesTabs.PERSONAL,
            emptyList(),
            emptyList(),
            null,
            false,
            null,
            false
        )
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStop() {
        // invokeOnCompletion fires when the lookup job ends in any way, including failure or
        // cancellation, so loadServices still runs and may hit its no-club path.
        if (getState().selectedClub == null) {
            val params = GetClubsParams(
                cityCode = params.cityCode,
                clubTypes = ClubType.values().toList()
            )
            viewModelScope.launch { loadFirstClubCoroutine(params) }
                .invokeOnCompletion { loadServices() }
        } else {
            loadServices()
        }
    }

    fun loadServices() {
        // The loading state and the saved-data load happen even when no club is selected. The
        // early return below skips the services request and clears the loading state.
        updateState(ShowLoadingOnlyUpdate)
        // This coroutine is launched and not awaited, so it may finish before or after the
        // services request.
        viewModelScope.launch { loadSavedDataCoroutine() }
        val club = getState().selectedClub ?: run {
            updateState { it.copy(isLoading = false) }
            return
        }
        val selectedTab = getState().selectedTab
        // Exhaustive mapping: for example, the GROUP tab requests only
        // AppointmentServiceType.GROUP.
        val serviceType = when (selectedTab) {
            AppointmentTrainingServicesTabs.PERSONAL -> AppointmentServiceType.PERSONAL
            AppointmentTrainingServicesTabs.GROUP -> AppointmentServiceType.GROUP
        }
        // Exactly one service type is requested for the club, and the direction is always FITNESS
        // whatever the tab.
        val servicesParams = ServicesParams2(
            clubId = club.id,
            types = listOf(serviceType),
            direction = EvdeTor.FITNESS
        )
        // The tab read here is passed alongside the request params.
        viewModelScope.launch { loadServicesCoroutine(servicesParams, selectedTab) }
    }

    fun openServiceDetails(serviceItem: ServiceItemUi) {
        // The details screen gets a one-element uid list. The selected club is copied field by
        // field into the navigation module's own ClubDataUi, and a null club stays null.
        val serviceDetailsParams = AppointmentServiceDetailsParamsUi(
            serviceUids = listOf(serviceItem.uid.value),
            name = serviceItem.name,
            club = getState().selectedClub?.let { clubDataUi ->
                ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.ClubDataUi(
                    id = clubDataUi.id,
                    name = clubDataUi.name,
                    segmentName = clubDataUi.segmentName,
                    segmentTypeName = clubDataUi.segmentTypeName,
                    phone = clubDataUi.phone,
                    hasAccess = clubDataUi.hasAccess
                )
            },
            evdeTor = ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor.FITNESS,
            canAppoint = params.canAppoint,
            fromScreen = AppointmentParentScreen.SERVICES
        )
        postNavigation(ToAppointmentFromServiceDetailsFlow(serviceDetailsParams), false)
    }

    fun onServiceSelected(serviceItem: ServiceItemUi) {
        // The current flag decides the action: a favorite gets the unfavorite continuation, and
        // any other service gets the favorite one.
        if (serviceItem.isFavorite) {
            viewModelScope.launch { UpdateServiceUnfavoriteContinuation(serviceItem, this@AppointmentTrainingServicesViewModel).invoke() }
        } else {
            viewModelScope.launch { UpdateServiceFavoriteContinuation(serviceItem, this@AppointmentTrainingServicesViewModel).invoke() }
        }
    }
}

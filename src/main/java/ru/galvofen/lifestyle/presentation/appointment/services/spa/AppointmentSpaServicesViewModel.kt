package ru.galvofen.lifestyle.presentation.appointment.services.spa

import android.content.Context
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import booking.PersonalBookingFactory
import app.club.GetClubsParams
import app.club.GetClubsUseCase
import app.objectives.GetUserObjectivesUseCase
import app.objectives.UserObjectivesObserver
import androidx.navigation.NavDirections
import objectives.welbelia.WelbeLiaData
import text.TextResource
import events5.NavigationEvent
import app.appointment.spa.onObjectiveOnboardingShown
import app.services.AddServiceToFavoritesUseCase
import app.services.RemoveServiceFromFavoritesUseCase
import clubui.toUi
import domain.service.GetServicesUseCase
import schedule.filters.ScheduleFilter
import schedule.filters.ScheduleFilterViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.data.db.club.model.ClubDataRaw
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import app.schedule.BooleanCallback
import app.schedule.ObjectiveOnboardingShownReader
import domain.service.ServicesParams2 as ServicesParams
import service.ServiceFavoriteParams
import service.ServiceId
import servicemapping.mapToServiceModel
import serviceitem.ServiceItemUi
import app.appointment.spa.AppointmentSpaServicesState
import app.appointment.spa.SpaServicesInitLambda
import app.appointment.spa.loadSavedData
import app.appointment.spa.updateServiceFavorite
import app.appointment.spa.updateServiceUnfavorite

class AppointmentSpaServicesViewModel(
    val scheduler: RemoveServiceFromFavoritesUseCase,
    val router: AddServiceToFavoritesUseCase,
    private val loadServicesUseCase: GetServicesUseCase,
    val clubSelector: GetUserObjectivesUseCase,
    private val personalBookingEntryPoint: PersonalBookingFactory,
    private val dataSource: GetClubsUseCase,
    val appointmentSource: ObjectiveOnboardingShownReader,
    private val appContext: Context,
    val stateProvider: BooleanCallback,
    delegate: ScheduleFilterViewModel,
    private val servicesParams: AppointmentServicesParamsUi,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<AppointmentSpaServicesState>(), ScheduleFilter by delegate {

    /** Set when a services list arrives; the screen scrolls to the top once and clears it. */
    var hasLoaded = false

    init {
        // The user's objectives are read first; each successful read loads the services (onStop).
        viewModelScope.launch(block = SpaServicesInitLambda(this))
    }

    override fun createInitialState(): AppointmentSpaServicesState {
        val clubUid = servicesParams.clubUid
        return AppointmentSpaServicesState(
            false,
            clubUid?.let {
                // A club passed in the params wins over the saved one; an empty saved string
                // counts as none, and malformed JSON makes decodeFromString throw.
                ClubDataUi(id = it)
            } ?: appContext.getSharedPreferences("WCL_SETTINGS", Context.MODE_PRIVATE)?.let { sharedPrefs ->
                sharedPrefs.getString("LAST_SELECTED_CLUB", null)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { Json.decodeFromString<ClubDataRaw>(it).toUi() }
            },
            emptyList(),
            emptyList(),
            null,
            false,
            null,
            false
        )
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Runs on every stop, so services are reloaded each time.
     */
    override fun onStop() {
        if (getState().selectedClub == null) {
            val params = GetClubsParams(
                servicesParams.cityCode,
                ClubType.entries.filter { it != ClubType.GYM }
            )
            // Fallback when neither the params nor preferences gave a club: the first non-GYM club
            // of the city, if any.
            viewModelScope.launch {
                dataSource(params)
                    .collect { result ->
                        result.onSuccess { clubsList ->
                            clubsList.firstOrNull()?.let { first ->
                                updateState {
                                    it.copy(
                                        selectedClub = first.toUi()
                                    )
                                }
                            }
                        }
                        result.onFailure { showError(it, null) }
                    }
            }.invokeOnCompletion {
                loadServices()
            }
        } else {
            loadServices()
        }
    }

    fun loadServices() {
        updateState { it.copy(isLoading = true) }
        // The stored objective-onboarding flag is read into the state on every load.
        viewModelScope.launch { loadSavedData() }
        // With no club, only the saved-flag read above runs; no services are requested.
        val selectedClub = getState().selectedClub ?: run {
            updateState { it.copy(isLoading = false) }
            return
        }

        val params = ServicesParams(
            clubId = selectedClub.id,
            types = listOf(AppointmentServiceType.PERSONAL),
            direction = EvdeTor.SPA
        )
        viewModelScope.launch {
            loadServicesUseCase(params)
                .onCompletion {
                    updateState { it.copy(isLoading = false) }
                }
                .collect { result ->
                    result.getOrNull()?.let { data ->
                        val objective = data.userObjectives.firstOrNull { it.isActual }?.let { obj ->
                            ShortWelbeLiaDataUi(obj.uid, obj.name, obj.image, obj.color)
                        }
                        updateFilters(data.tags, data.servicesList.isEmpty(), true, objective, data.userObjectives.map { obj ->
                            ShortWelbeLiaDataUi(obj.uid, obj.name, obj.image, obj.color)
                        } )
                        val services = data.servicesList.map { it.mapToServiceModel(false) }
                        hasLoaded = true
                        updateState {
                            // filteredServices starts as the full list.
                            it.copy(
                                services = services,
                                filteredServices = services,
                                dorteNia = objective
                            )
                        }
                    }
                    result.onFailure {
                        showError(it, null)
                    }
                }
        }
    }

    fun handleEvent(item: ServiceItemUi) {
        // Toggles: a favourite item is unfavourited, any other is favourited (the row changes at
        // once; the result is reported through the favourites events).
        if (item.isFavorite) {
            viewModelScope.launch { updateServiceUnfavorite(item) }
        } else {
            viewModelScope.launch { updateServiceFavorite(item) }
        }
    }

    /** The screen's params under the name the screen reads. */
    val serviceParams: AppointmentServicesParamsUi get() = servicesParams

    /** The app context; the screen keeps the club chosen on it in the WCL_SETTINGS preferences. */
    val context: Context get() = appContext

    /** Set by the screen when the user picks another club. */
    var isClubChanged = false

    /** The analytics sender, as the screen tracks the service selection through it. */
    val eventTracker: NavigationRouter get() = analyticsSender

    /** The personal booking screens this screen opens. */
    val bookingScreenFactory: PersonalBookingFactory get() = personalBookingEntryPoint

    /** The user's objectives, read again for each new view of the screen. */
    val welbeLiaManager = UserObjectivesObserver(clubSelector)

    private var lastObjectives: List<WelbeLiaData>? = null

    /** Reloads the services when the objectives differ from those seen before (not on the first read). */
    fun onObjectivesChanged(objectives: List<WelbeLiaData>) {
        val previous = lastObjectives
        lastObjectives = objectives
        if (previous != null && previous != objectives) reload()
    }

    /** Loads the services of the selected club again. */
    fun reload() = loadServices()

    /** The objective onboarding is stored as shown. */
    suspend fun saveObjectiveOnboardingShown() = onObjectiveOnboardingShown()

    fun toggleFavorite(item: ServiceItemUi) = handleEvent(item)

    /** isShowAuth: whether sign-in comes first; these screens are reached signed in, so both go straight. */
    fun navigate(direction: NavDirections, isShowAuth: Boolean = true) = postNavigation(direction)

    fun openScreen(event: NavigationEvent) = postEvent(event)

    fun handleError(error: Throwable, text: TextResource?) = showError(error, text)

    fun currentState(): AppointmentSpaServicesState = currentState

    interface Factory {
        fun create(servicesParams: AppointmentServicesParamsUi): AppointmentSpaServicesViewModel
    }

}

package ru.galvofen.lifestyle.presentation.appointment.services.spa

import android.content.Context
import androidx.lifecycle.viewModelScope
import appointment.AppointmentSource
import ui.base.StatefulViewModel
import booking.PersonalBookingFactory
import app.club.GetClubsParams
import app.club.PreferenceRepository
import clubui.toUi
import app.core.ReportSerializer
import app.core.SessionStore
import schedule.filters.ScheduleFilter
import schedule.filters.ScheduleFilterViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.worldclass.documents.ModelMapper
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.data.db.club.model.ClubDataRaw
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import app.schedule.BooleanCallback
import service.ServicesParams
import servicemapping.mapToServiceModel
import serviceitem.ServiceItemUi
import app.appointment.spa.AppointmentSpaServicesState

class AppointmentSpaServicesViewModel(
    private val scheduler: SessionStore,
    private val router: ReportSerializer,
    private val loadServicesUseCase: ModelMapper,
    private val clubSelector: ModelMapper,
    private val personalBookingEntryPoint: PersonalBookingFactory,
    private val dataSource: PreferenceRepository,
    private val appointmentSource: AppointmentSource,
    private val appContext: Context,
    private val stateProvider: BooleanCallback,
    delegate: ScheduleFilterViewModel,
    private val servicesParams: AppointmentServicesParamsUi,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<AppointmentSpaServicesState>(), ScheduleFilter by delegate {

    private var hasLoaded = false

    init {
        viewModelScope.launch {
            stateProvider.blockOnboarding()
        }
    }

    override fun createInitialState(): AppointmentSpaServicesState {
        val clubUid = servicesParams.clubUid
        return AppointmentSpaServicesState(
            false,
            clubUid?.let {
                // A club passed in the params wins over the saved one; an empty saved string
                // counts as none, and malformed JSON makes decodeFromString throw.
                ClubDataUi(uid = it)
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
                dataSource.getClubs(params)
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
                        result.onFailure { showError(it) }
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
        viewModelScope.launch {
            appointmentSource.loadSavedData()
                .onSuccess { sessionData ->
                    // Saved booking data is opened only once
                    if (sessionData != null && !hasLoaded) {
                        // Set before openResults, so later loadServices calls (one per onStop)
                        // never reopen the results; it resets only with a new view model.
                        hasLoaded = true
                        // Elvis binds tighter than ==, so spa is (specialist ?: time) == null:
                        // true only when neither a specialist nor a time was saved.
                        personalBookingEntryPoint.openResults(
                            spa = sessionData.specialist ?: sessionData.time == null,
                            trainerSelected = sessionData.specialist != null,
                            timeSelected = sessionData.time != null
                        )
                    }
                }
        }
        // With no club, only the saved-booking check above runs; no services are requested.
        val selectedClub = getState().selectedClub ?: return

        val params = ServicesParams(
            clubId = selectedClub.uid,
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
                        showError(it)
                    }
                }
        }
    }

    fun handleEvent(item: ServiceItemUi) {
        // Toggles: a favourite item is unfavourited, any other is favourited; only failures touch
        // the state here.
        if (item.isFavorite) {
            viewModelScope.launch {
                dataSource.updateServiceUnfavorite(item.id)
                    .collect { result ->
                        result.onFailure { showError(it) }
                    }
            }
        } else {
            viewModelScope.launch {
                dataSource.updateServiceFavorite(item.id)
                    .collect { result ->
                        result.onFailure { showError(it) }
                    }
            }
        }
    }

    interface Factory {
        fun create(servicesParams: AppointmentServicesParamsUi): AppointmentSpaServicesViewModel
    }

}

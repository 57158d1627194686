/*
 * Loads service groups for an appointment into screen state; the constructor starts a load and
 * reload repeats it. Each load builds request params from the screen parameters and collects the
 * use case flow in viewModelScope. It sets isLoading around collection, stores successes in
 * serviceGroups and passes failures to showErrorWithDefaults.
 */
package ru.galvofen.lifestyle.presentation.appointment.servicegroups

import androidx.lifecycle.viewModelScope
import events5.ViewState
import domain.service.GetServiceGroupsUseCase
import app.routing.NavigationRouter
import appointment.AppointmentServiceGroupsState
import domain.service.ServiceGroupsParams
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import service.ServiceEntryId
import ui.base.StatefulViewModel

class AppointmentServiceGroupsViewModel(
    private val params: AppointmentParamsUi,
    private val serviceGroupsUseCase: GetServiceGroupsUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<AppointmentServiceGroupsState>() {

    init {
        loadServiceGroups()
    }

    override fun createInitialState() = AppointmentServiceGroupsState(serviceGroups = emptyList(), isLoading = false)

    override fun getAnalytics() = analyticsSender

    fun reload() {
        loadServiceGroups()
    }

    fun loadServiceGroups() {
        // A missing club becomes an empty clubId, while a missing trainer or service list stays
        // null.
        val serviceGroupsParams = ServiceGroupsParams(clubId = params.club?.id ?: "",
            trainerId = params.trainer?.id, serviceIds = params.serviceIds?.map { ServiceEntryId(it) })
        viewModelScope.launch {
            serviceGroupsUseCase
                .invoke(serviceGroupsParams)
                .onStart { updateState { it.copy(isLoading = true) } }
                .onCompletion { updateState { state -> state.copy(isLoading = false) } }
                .collect { result ->
                    result.onSuccess {
                        // Each emitted success replaces the list, so the last emission wins.
                        updateState { state -> state.copy(serviceGroups = it) }
                    }
                    result.onFailure { showErrorWithDefaults(it) }
                }
        }
    }

    interface Factory {
        fun create(params: AppointmentParamsUi): AppointmentServiceGroupsViewModel
    }
}

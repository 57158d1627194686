package com.google.android.gms.internal.measurement

import app.schedule.GetServicesFromSelectedClubsUseCase
import kotlinx.coroutines.flow.first
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.ServiceUi
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParentScreen
import useractivity2.GetActivitiesUseCase

/**
 * The services source of the services filter (PrivaTorViewModel): the schedule's filter lists the
 * services of the selected clubs, the activity history's filter the services of the user's
 * activities. The services already chosen (params.selectedServicesIds) come back selected.
 */
class M_2(
    private val servicesFromSelectedClubs: GetServicesFromSelectedClubsUseCase,
    private val activities: GetActivitiesUseCase
) {

    // A failed load gives an empty list: the screen then shows its empty stub.
    suspend fun getServices(params: PrivaTorParams): List<ServiceUi> {
        val result = if (params.parentScreen == PrivaTorParentScreen.SCHEDULE) {
            servicesFromSelectedClubs(Unit).first()
        } else {
            activities(Unit).first()
        }
        return result.getOrElse { emptyList() }.map { service ->
            ServiceUi(
                uid = service.uid.value,
                name = service.name,
                isSelected = params.selectedServicesIds.contains(service.uid.value)
            )
        }
    }
}

package app.schedule

import app.schedule2.Service
import flow.FlowUseCase

/**
 * UseCase получения списка услуг из выбранных клубов.
 */
interface GetServicesFromSelectedClubsUseCase : FlowUseCase<Unit, List<Service>>

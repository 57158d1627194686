/*
 * View model for the club spa screen. On creation it loads personal spa services for the club and,
 * as a separate coroutine, the trainers. Service loading is handed to ClubSpaLoadServicesCoroutine
 * along with this view model and a filter. The initial state wires retry callbacks back into these
 * same loaders.
 */
package app.clubs.spa

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import domain.service.GetServicesUseCase
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi
import domain.service.ServicesParams2
import usecase.GetTrainersUseCase
import ui.base.StatefulViewModel

class SpaViewModel(
    val serviceId: String,
    val interactor: GetServicesUseCase,
    val serviceRepository: GetTrainersUseCase,
    val analyticsSender: NavigationRouter,
) : StatefulViewModel<ClubSpaState>() {
    val maxVisibleItems = 3
    val pageSize = 6

    /**
     * The two loads run in separate viewModelScope coroutines, so neither waits for the other.
     */
    init {
        loadServices()
        viewModelScope.launch {
            loadTrainers()
        }
    }

    /**
     * The trainings retry callback calls loadServices again (the merged SpaActionLambda's kind 0), the
     * trainers' one reloads the trainers.
     */
    override fun createInitialState(): ClubSpaState = ClubSpaState(
        trainings = ClubServicesDataUi(true, null, { loadServices() }, null),
        trainers = StatefulTrainersDataUi(onRetry = { viewModelScope.launch { loadTrainers() } })
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Each call starts a fresh coroutine and keeps no handle to earlier ones.
     */
    fun loadServices() {
        // serviceId is passed as the club id. Only PERSONAL services in the SPA direction are
        // requested.
        val filterParams = ServicesParams2(
            clubId = serviceId,
            types = listOf(AppointmentServiceType.PERSONAL),
            direction = EvdeTor.SPA
        )
        viewModelScope.launch {
            ClubSpaLoadServicesCoroutine(this@SpaViewModel, filterParams).run()
        }
    }

    /**
     * Lets callers obtain a view model from a serviceId alone, leaving the other dependencies to
     * the implementation.
     */
    interface SpaViewModelFactory {
        fun get(serviceId: String): SpaViewModel
    }
}

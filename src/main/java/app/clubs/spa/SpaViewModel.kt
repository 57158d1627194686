package app.clubs.spa

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.worldclass.documents.ModelMapper
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi
import domain.service.ServicesParams2
import app.core.SessionStore
import ui.base.StatefulViewModel

class SpaViewModel(
    val serviceId: String,
    val interactor: ModelMapper,
    val serviceRepository: SessionStore,
    val analyticsSender: NavigationRouter,
) : StatefulViewModel<ClubSpaState>() {
    val maxVisibleItems = 3
    val pageSize = 6

    /**
     * Services and trainers load in separate coroutines, so neither load waits for the other.
     */
    init {
        loadServices()
        viewModelScope.launch {
            LoadTrainersCoroutine(this@SpaViewModel).invoke()
        }
    }

    /**
     * The trainings retry callback uses kind 0, which calls loadServices again.
     */
    override fun createInitialState(): ClubSpaState = ClubSpaState(
        trainings = ClubServicesDataUi(true, null, SpaActionLambda(0, this@SpaViewModel), null),
        trainers = StatefulTrainersDataUi(onRetryClick = SpaTrainersLambda(0, this@SpaViewModel))
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Also used as the retry action. Only personal spa services for the club given by serviceId
     * are requested.
     */
    fun loadServices() {
        val filterParams = ServicesParams2(
            clubid = serviceId,
            types = listOf(AppointmentServiceType.PERSONAL),
            evdeTor = EvdeTor.SPA
        )
        viewModelScope.launch {
            LoadServicesCoroutine(this@SpaViewModel, filterParams).invoke()
        }
    }

    /**
     * Builds a SpaViewModel bound to the given serviceId.
     */
    interface SpaViewModelFactory {
        fun get(serviceId: String): SpaViewModel
    }
}

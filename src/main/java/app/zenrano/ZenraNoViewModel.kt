/*
 * Loads a club's services and trainers as soon as it is created, both inside viewModelScope. It
 * starts from a state whose retry callbacks run the same loaders again. The club id comes from the
 * assisted factory, which ZenraNoSavedStateFactory calls.
 */
package app.zenrano

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import domain.service.GetServicesUseCase
import domain.service.ServicesParams2
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi
import ui.base.StatefulViewModel
import usecase.GetTrainersUseCase

class ZenraNoViewModel(
    internal val clubId: String,
    internal val servicesSource: GetServicesUseCase,
    internal val clubSource: GetTrainersUseCase,
    private val analyticsSender: NavigationRouter,
): StatefulViewModel<ZenraNoState>() {

    override fun createInitialState(): ZenraNoState = ZenraNoState(
        trainings = ClubServicesDataUi(onRetry = { loadServicesForClub() }),
        trainers = StatefulTrainersDataUi(onRetry = ::loadInitialTrainers),
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender

    internal val effectiveColumnsCount = 3
    internal val pageLimit = 6

    /**
     * Both loads start when the view model is constructed, each in its own coroutine, so neither
     * waits for the other.
     */
    init {
        loadServicesForClub()

        loadInitialTrainers()
    }

    private fun loadInitialTrainers() {
        viewModelScope.launch {
            loadTrainers()
        }
    }

    private fun loadServicesForClub() {
        // Requests personal and group services of the fitness direction for this club. An empty
        // clubId is passed through unchanged.
        val params = ServicesParams2(
            clubId = clubId,
            types = listOf(AppointmentServiceType.PERSONAL, AppointmentServiceType.GROUP),
            direction = EvdeTor.FITNESS,
        )
        viewModelScope.launch {
            loadServices(
                clubRequest = params,
            )
        }
    }

    /**
     * The saved-state factory calls get with the club id from the fragment arguments, or an empty
     * string when that id is absent.
     */
    interface ZenraNoViewModelAssistedFactory {
        fun get(clubId: String): ZenraNoViewModel
    }
}

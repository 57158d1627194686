package app.zenrano

import androidx.lifecycle.viewModelScope
import app.core.SessionStore
import app.routing.NavigationRouter
import app.worldclass.documents.ModelMapper
import domain.service.ServicesParams
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.domain.service.model.AppointmentServiceType
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.clubs.details.model.ClubServicesDataUi
import ru.galvofen.lifestyle.presentation.common.model.StatefulTrainersDataUi
import ui.base.StatefulViewModel

class ZenraNoViewModel(
    private val clubId: String,
    private val repository: ModelMapper,
    private val clubSource: SessionStore,
    private val analyticsSender: NavigationRouter,
): StatefulViewModel<ZenraNoState>() {

    /**
     * Services start in loading. Each section's action reruns its own load.
     */
    override fun createInitialState(): ZenraNoState = ZenraNoState(
        trainings = ClubServicesDataUi(isLoading = true, action = { loadServicesForClub() }),
        trainers = StatefulTrainersDataUi(action = ::loadInitialTrainers),
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Declared above init so they are set before the loads start, since initializers run in text
     * order.
     */
    private val effectiveColumnsCount = 3
    private val pageLimit = 6

    /**
     * Services and trainers load in separate coroutines, so neither waits for the other.
     */
    init {
        loadServicesForClub()

        viewModelScope.launch {
            loadTrainersCoroutine(
                action = ::loadInitialTrainers,
            )
        }
    }

    private fun loadServicesForClub() {
        val params = ServicesParams(
            clubId = clubId,
            types = listOf(AppointmentServiceType.PERSONAL, AppointmentServiceType.GROUP),
            direction = EvdeTor.FITNESS,
        )
        // Each call launches a new coroutine, so a retry does not cancel an earlier load. All
        // loads end when viewModelScope is cleared.
        viewModelScope.launch {
            loadServicesCoroutine(
                params = params,
            )
        }
    }

    interface ZenraNoViewModelAssistedFactory {
        fun get(clubId: String): ZenraNoViewModel
    }
}

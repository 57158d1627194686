/*
 * Holds the screen state for a directions tab. It loads the directions for the selected club
 * through the use case, sets isLoading around the collection and stores each successful list in
 * state. Failures go to the shared error display.
 */
package serviceset.directions.tab

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import serviceset2.GetZalbeDorDirectionsParams
import serviceset2.GetZalbeDorDirectionsUseCaseImpl
import app.routing.NavigationRouter
import app.trainer.TrainerId
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ZalbeDorDirectionsTabParams
import ui.base.StatefulViewModel

class ZalbeDorDirectionsTabViewModel(
    val params: ZalbeDorDirectionsTabParams,
    private val directionsRepository: GetZalbeDorDirectionsUseCaseImpl,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ZalbeDorDirectionsTabState>() {

    /**
     * Loading starts when the view model is constructed, before any screen callback.
     */
    init {
        loadZalbeDorDirections()
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun createInitialState() = ZalbeDorDirectionsTabState(
        isLoading = false,
        serviceSetDirections = emptyList(),
    )

    fun loadZalbeDorDirections() {
        viewModelScope.launch {
            val clubId = params.selectedClub.id
            // An empty club id ends the coroutine before any request, so isLoading stays false and
            // the list is unchanged.
            if (clubId.isEmpty()) return@launch

            // A null trainerId in params stays null, and any other value is wrapped in TrainerId.
            // onCompletion resets isLoading even when the flow fails or is cancelled.
            directionsRepository.execute(
                params = GetZalbeDorDirectionsParams(
                    clubId = clubId,
                    directionType = params.directionType.directionType,
                    trainerId = params.trainerId?.let(::TrainerId),
                ),
            )
                .onStart { updateState { it.copy(isLoading = true) } }
                .onCompletion { updateState { it.copy(isLoading = false) } }
                .collect { result ->
                    result
                        .onSuccess { zalbeDor ->
                            updateState { it.copy(serviceSetDirections = zalbeDor) }
                        }
                        .onFailure { exception ->
                            showErrorWithDefaults(exception)
                        }
                }
        }
    }

    /**
     * Each onStop starts another full load in a new coroutine.
     */
    override fun onStop() {
        loadZalbeDorDirections()
    }

    fun interface Factory {
        fun create(params: ZalbeDorDirectionsTabParams): ZalbeDorDirectionsTabViewModel
    }
}

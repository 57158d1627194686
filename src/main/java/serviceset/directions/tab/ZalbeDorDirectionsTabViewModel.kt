package serviceset.directions.tab

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import serviceset2.GetZalbeDorDirectionsParams
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ZalbeDorDirectionsTabParams
import ui.base.StatefulViewModel

class ZalbeDorDirectionsTabViewModel(
    val params: ZalbeDorDirectionsTabParams,
    private val directionsRepository: GetZalbeDorDirectionsCallback,
    override val analyticsSender: ScreenShownSender,
) : StatefulViewModel<ZalbeDorDirectionsTabState>() {

    /**
     * Loading starts as soon as the view model is built, so the first state may already show the
     * spinner.
     */
    init {
        loadZalbeDorDirections()
    }

    override fun createInitialState() = ZalbeDorDirectionsTabState(
        isLoading = false,
        serviceSetDirections = emptyList(),
    )

    fun loadZalbeDorDirections() {
        viewModelScope.launch {
            val clubId = params.selectedClub.clubId
            // With no club selected nothing is requested, and the state keeps its initial empty
            // list without loading.
            if (clubId.isEmpty()) return@launch

            directionsRepository.invokeFlow(
                params = GetZalbeDorDirectionsParams(
                    clubId = clubId,
                    directionType = params.directionType.directionType,
                    trainerId = params.trainerId,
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
     * Every stop launches another load in viewModelScope.
     */
    override fun onStop() {
        loadZalbeDorDirections()
    }

    fun interface Factory {
        fun create(params: ZalbeDorDirectionsTabParams): ZalbeDorDirectionsTabViewModel
    }
}

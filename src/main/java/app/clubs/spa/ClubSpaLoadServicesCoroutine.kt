package app.clubs.spa

import app.domain.params.ServicesParams
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridType
import w8.t_2

/**
 * Loads the spa services and keeps the loading flag, grid and error of the state up to date.
 */
class ClubSpaLoadServicesCoroutine(
    private val viewModel: ClubSpaViewModel,
    private val servicesSource: ServicesParams
) {

    suspend fun run() {

        // These updates go through servicesData?.copy, so while servicesData is null they leave
        // the state unchanged.
        val flow = viewModel.getServices(servicesSource).onStart {
            viewModel.updateState { copy(servicesData = servicesData?.copy(isLoading = true)) }
        }.onCompletion {
            // onCompletion runs on normal end, failure and cancellation, so the loading flag never
            // stays set.
            viewModel.updateState { copy(servicesData = servicesData?.copy(isLoading = false)) }
        }

        // Every emitted result is handled, so later emissions overwrite the grid.
        flow.collect { result ->

            result.onSuccess { data ->
                val services = t_2.F0(data.items, viewModel.servicesOrder)

                viewModel.updateState {
                    // Loading is cleared right away so the grid shows before the flow completes.
                    copy(servicesData = servicesData?.copy(
                        isLoading = false,
                        services = ClubGridDataUi(
                            type = ClubGridType.SPA,
                            items = services.map {
                                ClubGridItemUi(it.id, it.title, it.imageUrl)
                            }
                        )
                    ))
                }
            }

            // Only the error is replaced and any grid already shown is kept.
            result.exceptionOrNull()?.let { throwable ->
                viewModel.updateState { copy(servicesData = servicesData?.copy(error = throwable)) }
            }
        }
    }
}

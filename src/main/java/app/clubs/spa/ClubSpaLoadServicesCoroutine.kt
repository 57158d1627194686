/*
 * Collects the view model's interactor flow for one services source and mirrors each result into
 * the trainings part of the state. onStart raises the loading flag and onCompletion clears it,
 * also when the flow ends with an error. Each success replaces the grid and clears the error, and
 * each failure stores its throwable. While trainings is null, every update leaves it null.
 */
package app.clubs.spa

import domain.service.ServicesParams2
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridType

/**
 * Loads the spa services and keeps the loading flag, grid and error of the state up to date.
 */
class ClubSpaLoadServicesCoroutine(
    private val viewModel: SpaViewModel,
    private val servicesSource: ServicesParams2
) {

    suspend fun run() {

        val flow = viewModel.interactor(servicesSource).onStart {
            viewModel.updateState { copy(trainings = trainings?.copy(isLoading = true)) }
        }.onCompletion {
            viewModel.updateState { copy(trainings = trainings?.copy(isLoading = false)) }
        }

        flow.collect { result ->

            result.onSuccess { data ->
                val services = data.servicesList.take(viewModel.pageSize)

                // The grid holds at most pageSize services in source order: 25 services with
                // pageSize 10 give 10 items, and 4 services give all 4.
                viewModel.updateState {
                    copy(trainings = trainings?.copy(
                        isLoading = false,
                        error = null,
                        content = ClubGridDataUi(
                            itemType = ClubGridType.SPA,
                            items = ArrayList(services.map {
                                ClubGridItemUi(it.uid.value, it.photo, it.name)
                            })
                        )
                    ))
                }
            }

            result.exceptionOrNull()?.let { throwable ->
                viewModel.updateState { copy(trainings = trainings?.copy(error = throwable)) }
            }
        }
    }
}

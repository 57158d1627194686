/*
 * Loads the club's services as a flow of results and mirrors it into the trainings section of the
 * view model state. It sets a loading flag around the collection, stores a capped item grid on
 * success and stores the exception on failure.
 */
package app.zenrano

import domain.service.ServicesParams2
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridDataUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridItemUi
import ru.galvofen.lifestyle.presentation.clubs.customview.model.ClubGridType

suspend fun ZenraNoViewModel.loadServices(
    clubRequest: ServicesParams2
) {
    // onStart runs before the first emission and onCompletion runs whether the flow ends normally,
    // fails or is cancelled, so the loading flag is always reset.
    servicesSource(clubRequest)
        .onStart {
            // If state.trainings is null, the safe call keeps it null, so this and every later
            // update changes nothing.
            updateState { state -> state.copy(trainings = state.trainings?.copy(isLoading = true)) }
        }
        .onCompletion {
            updateState { state -> state.copy(trainings = state.trainings?.copy(isLoading = false)) }
        }
        .collect { result ->
            result.onSuccess {
                // Keeps the first pageLimit services in source order, so 10 services with
                // pageLimit 4 give 4 grid items; a negative pageLimit makes take throw.
                val elements = it.servicesList.take(pageLimit).map { serviceUi ->
                    ClubGridItemUi(serviceUi.uid.value, serviceUi.photo, serviceUi.name)
                }
                updateState { state ->
                    state.copy(
                        trainings = state.trainings?.copy(
                            error = null,
                            content = ClubGridDataUi(
                                itemType = ClubGridType.TRAINING,
                                items = ArrayList(elements)
                            )
                        )
                    )
                }
            }
            // A failed result stores the exception but leaves the earlier content in place, while
            // a success clears the error.
            result.exceptionOrNull()?.let { exception ->
                updateState { state ->
                    state.copy(
                        trainings = state.trainings?.copy(
                            error = exception
                        )
                    )
                }
            }
        }
}

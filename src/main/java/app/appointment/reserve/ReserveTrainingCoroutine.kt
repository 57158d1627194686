/*
 * Reserves the training held in the confirmation presenter's state and reports the result as an
 * event. run reads the current ConfirmTorreRexState once and builds reservation parameters from
 * it. It then collects the interactor's flow, turning loading on before the first emission. Each
 * Result posts either TorreRexReservedEvent or ErrorReserveTorreRexEvent on the event bus. The
 * state casts throw ClassCastException if the presenter holds any other state type.
 */
package app.appointment.reserve

import app.schedule.ReserveTorreRexParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import torrerex.ErrorReserveTorreRexEvent
import torrerex.TorreRexReservedEvent
import ru.galvofen.lifestyle.domain.schedule.model.PageType
import ru.galvofen.lifestyle.presentation.appointment.confirmation.AppointmentConfirmationPresenter as ConfirmTorreRexViewModel
import app.schedule2.TrainingId
import app.trainer.TrainerId
import torrerex.ConfirmTorreRexState
import ru.galvofen.lifestyle.presentation.appointment.confirmation.model.ReserveTorreRexActionUi

internal class ReserveTrainingCoroutine(
    private val viewModel: ConfirmTorreRexViewModel,
) {
    suspend fun run() {
        val state = viewModel.getState() as ConfirmTorreRexState
        // Missing club, trainer or training fields become empty strings through orEmpty, so the
        // request is still sent with blank ids instead of failing here.
        val dataForReserve = ReserveTorreRexParams(
            clubId = state.clubData?.id.orEmpty(),
            trainerId = TrainerId(state.trainerData?.id.orEmpty()),
            trainingId = TrainingId(state.trainingData.id.orEmpty()),
            date = state.trainingData.date.orEmpty(),
        )

        viewModel.interactor.invokeFlow(dataForReserve)
            .onStart { viewModel.updateState { (it as ConfirmTorreRexState).copy(isLoading = true) } }
            .catch { viewModel.updateState { (it as ConfirmTorreRexState).copy(isLoading = false) } }
            .collect { result ->
                result
                    .onSuccess {
                        // Falls back to the requested training when the response lists no service
                        val hasIntro = (it.services.firstOrNull()?.trainingId ?: dataForReserve.trainingId).value
                        val services = listOf(hasIntro)
                        val params = viewModel.params.copy(serviceIds = services)
                        // The when is exhaustive over PageType, so any new PageType value needs a
                        // matching ReserveTorreRexActionUi branch before this compiles.
                        val reserveTorreRexActionUi = when (it.pageType) {
                            PageType.ACTIVITY -> ReserveTorreRexActionUi.ACTIVITY
                            PageType.PAYMENT -> ReserveTorreRexActionUi.PAYMENT
                        }
                        // The repository's answer is forwarded unchanged as
                        // shouldSynchronizeWithCalendar.
                        val needsConfirmationDialog = viewModel.repository.runSuspended(Unit)
                        viewModel.eventBus.post(
                            TorreRexReservedEvent(
                                appointmentParams = params,
                                actionType = reserveTorreRexActionUi,
                                shouldSynchronizeWithCalendar = needsConfirmationDialog,
                            ),
                        )
                    }
                    .onFailure {
                        viewModel.eventBus.post(ErrorReserveTorreRexEvent(it.message))
                    }
            }
    }
}

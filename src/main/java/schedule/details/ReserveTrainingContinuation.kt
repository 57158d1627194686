/*
 * Sends a reservation for a training through cancelTrainingUseCase as a flow and turns each result
 * into one screen event. On success it converts the returned schedule item for the UI, picks the
 * follow-up action from the page type, sends an analytics booking event and asks bookingUseCase
 * whether to book without enters, then posts TrainingReservedEvent. On failure it posts
 * ErrorEnrollInTrainingEvent with the error, the requested training and whether any linked
 * accounts are known.
 */
package schedule.details

import app.schedule.ReserveSelroToParams
import app.schedule.mapper.toSelroToUi
import flow.invokeFlow
import flow.runSuspended
import ru.galvofen.lifestyle.domain.schedule.model.PageType
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ReserveTrainingActionUi
import schedule.ErrorEnrollInTrainingEvent
import schedule.TrainingReservedEvent
import app.analytics.events.SelroToBookedEvent

private suspend fun ScheduleDetailsViewModel.reserveTraining(training: SelroToUi) {
    cancelTrainingUseCase
        .invokeFlow(
            ReserveSelroToParams(
                trainingId = training.trainingId,
                clubId = training.club.id,
            )
        )
        .collect { result ->
            result
                .onSuccess { data ->
                    val scheduleItem = data.scheduleItem?.toSelroToUi()

                    // This when is used as a value, so it must cover every PageType, and a new
                    // PageType value will not compile until a branch is added here.
                    val actionType = when (data.pageType) {
                        PageType.PAYMENT -> ReserveTrainingActionUi.PAYMENT
                        PageType.ACTIVITY -> ReserveTrainingActionUi.ACTIVITY
                    }

                    // scheduleItem is null when the response carries no item, and that null goes
                    // to both analytics and the posted event.
                    analyticsSender.send(event = SelroToBookedEvent(item = scheduleItem))
                    val shouldReserveWithoutEnters: Boolean = bookingUseCase.runSuspended(Unit)

                    screenEvents.post(
                        TrainingReservedEvent(
                            training = scheduleItem,
                            reserveActionType = actionType,
                            shouldBookWithoutEnters = shouldReserveWithoutEnters,
                        )
                    )
                }
                .onFailure { throwable ->
                    val isAccountLinked = currentState.linkedAccounts.isNotEmpty()
                    // linkedAccounts is filled by observeLinkedAccounts, so this reports false
                    // while that list is still empty.
                    screenEvents.post(ErrorEnrollInTrainingEvent(throwable, training, isAccountLinked))
                }
        }
}

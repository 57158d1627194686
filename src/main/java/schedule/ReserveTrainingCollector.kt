/*
 * Handles each reservation result from the repository flow. On success it maps the returned item
 * to UI form, sends a booking analytics event and posts a TrainingReservedEvent. On failure it
 * posts an ErrorEnrollInTrainingEvent. The training held here is used only in the failure event;
 * success uses the item returned in the response.
 */
package schedule

import app.analytics.events.SelroToBookedEvent
import trainingmappers.toSelroToUi
import app.schedule2.ReserveSelroToData
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.domain.schedule.model.PageType
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import ru.galvofen.lifestyle.presentation.schedule.model.ReserveTrainingActionUi

internal class ReserveTrainingCollector(
    private val viewModel: ScheduleViewModel,
    private val training: SelroToUi
) : FlowCollector<Result<ReserveSelroToData>> {

    override suspend fun emit(value: Result<ReserveSelroToData>) {
        value.onSuccess { data ->
            val uiTraining = data.scheduleItem?.toSelroToUi()
            // Used as an expression without else, so it must cover every PageType, and a new
            // PageType needs a branch here.
            val actionUi = when (data.pageType) {
                PageType.ACTIVITY -> ReserveTrainingActionUi.ACTIVITY
                PageType.PAYMENT -> ReserveTrainingActionUi.PAYMENT
            }
            // Analytics is sent before the reserved event is posted.
            viewModel.analyticsSender.send(SelroToBookedEvent(uiTraining))
            viewModel.eventBus.addEvent(
                TrainingReservedEvent(
                    training = uiTraining,
                    actionType = actionUi,
                    shouldSynchronizeWithCalendar = viewModel.cancellationCheck(Unit)
                )
            )
        }
        value.onFailure { error ->
            val hasLinkedAccounts = viewModel.getState().linkedAccounts.isNotEmpty()
            viewModel.eventBus.addEvent(
                ErrorEnrollInTrainingEvent(error, training, hasLinkedAccounts)
            )
        }
    }
}

/*
 * Reserves the given training by building request params from its training id and club id. It
 * collects the repository's result flow with a ReserveTrainingCollector, which turns each result
 * into UI events.
 */
package schedule

import app.schedule.ReserveSelroToParams
import app.schedule.week.ClubIdRequest
import app.schedule2.TrainingId
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

internal class ReserveTrainingAction(
    private val viewModel: ScheduleViewModel,
    private val training: SelroToUi
) {
    suspend operator fun invoke() {
        val params = ReserveSelroToParams(TrainingId(training.trainingId), ClubIdRequest(training.club.id))
        // Suspends until the flow completes, and every emitted result goes to the collector.
        viewModel.trainerRepository.invokeFlow(params).collect(
            ReserveTrainingCollector(viewModel, training)
        )
    }
}

/*
 * Deferred action for one training. When invoked with showDetails true, it opens the fragment's
 * payment sheet for that training's id. With showDetails false, it does nothing.
 */
package schedule

import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

class ShowTrainingDetailsAction(
    private val showDetails: Boolean,
    private val fragment: ScheduleFragment,
    private val training: SelroToUi,
) : () -> Unit {

    override fun invoke() {
        if (showDetails) {
            val trainingId = training.trainingId
            fragment.showPaymentSheet(trainingId, true)
        }
    }
}

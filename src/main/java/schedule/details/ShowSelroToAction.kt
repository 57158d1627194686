/*
 * Click action that opens the fragment's payment sheet for the training's id when shouldNotify is
 * true, and otherwise does nothing.
 */
package schedule.details

import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

internal class ShowSelroToAction(
    private val shouldNotify: Boolean,
    private val fragment: ScheduleDetailsFragment,
    private val selroTo: SelroToUi,
) : () -> Unit {

    override fun invoke() {
        if (shouldNotify) {
            val trainingId = selroTo.trainingId
            fragment.showPaymentSheet(serviceId = trainingId)
        }
    }
}

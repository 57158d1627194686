/*
 * Requests an unsubscription for one document id by calling the view model's dateFormatter with
 * unsubscribe params. Results are collected with UnsubscribeEventCollector.
 */
package schedule

import app.schedule.EventServiceParams
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class UnsubscribeEventAction(
    private val viewModel: ScheduleViewModel,
    private val eventName: String
) {
    suspend operator fun invoke() {
        viewModel.dateFormatter(
            EventServiceParams(isSubscribe = false, docId = eventName)
        ).collect(UnsubscribeEventCollector(viewModel, eventName))
    }
}

/*
 * Requests a subscription for one document id by calling the view model's dateFormatter with
 * subscribe params. Results are collected with SubscribeEventCollector.
 */
package schedule

import app.schedule.EventServiceParams
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class SubscribeEventAction(
    private val viewModel: ScheduleViewModel,
    private val eventName: String
) {
    suspend operator fun invoke() {
        viewModel.dateFormatter(
            EventServiceParams(isSubscribe = true, docId = eventName)
        ).collect(SubscribeEventCollector(viewModel, eventName))
    }
}

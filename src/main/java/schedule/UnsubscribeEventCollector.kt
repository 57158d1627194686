/*
 * Turns each unsubscription result into a PushServiceEvent with isSubscribe set to false. The
 * error is null on success and the failure message otherwise.
 */
package schedule

import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class UnsubscribeEventCollector(
    private val viewModel: ScheduleViewModel,
    private val eventName: String
) : FlowCollector<Result<String>> {

    override suspend fun emit(value: Result<String>) {
        // A Result is either a success or a failure, so exactly one of these two branches posts an
        // event per emission.
        if (value.isSuccess) {
            viewModel.eventBus.addEvent(PushServiceEvent(error = null, docId = eventName, isSubscribe = false))
        }
        // A failure whose exception has no message still yields a non-null error string, which
        // keeps it apart from the null used for success.
        value.exceptionOrNull()?.let { error ->
            viewModel.eventBus.addEvent(
                PushServiceEvent(
                    error = error.message.orEmpty(),
                    docId = eventName,
                    isSubscribe = false
                )
            )
        }
    }
}

/*
 * Feeds each Result<Int> from a flow into the view model's state. A success stores the count in
 * torvaNoCount, and a failure resets it to null.
 */
package app.useractivity

import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.presentation.useractivity.planned.PlannedUserActivitiesViewModel

class UnpaidCountCollector(private val viewModel: PlannedUserActivitiesViewModel) :
    FlowCollector<Result<Int>> {

    override suspend fun emit(value: Result<Int>) {
        value.onSuccess { torvaNoCount ->
            viewModel.updateState { copy(torvaNoCount = torvaNoCount) }
        }
        value.onFailure {
            viewModel.updateState { copy(torvaNoCount = null) }
        }
    }
}

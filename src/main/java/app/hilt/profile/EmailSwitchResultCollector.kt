/*
 * Posts one ErrorEvent on the view model's event bus for each failed update result; successful
 * results post nothing.
 */
package app.hilt.profile

import kotlinx.coroutines.flow.FlowCollector

internal class EmailSwitchResultCollector(
    private val viewModel: ProfileSettingsViewModel
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(result: Result<Unit>) {
        result.exceptionOrNull()?.let {
            viewModel.eventBus.post(ErrorEvent)
        }
    }
}

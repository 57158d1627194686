/*
 * Handles a loaded user self-activity resource by pushing a state updater into the view model. On
 * Success it then starts loading objectives.
 */
package app.selfactivity.navigation

import app.payment.PaymentStateUpdater
import resource.Resource
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import selfactivity.UserSelfActivity

class LoadDetailsContinuation(val viewModel: UserSelfActivityViewModel) {
    fun invokeSuspend(result: Resource<UserSelfActivity>) {
        val data = result.data
        // With no data, a PaymentStateUpdater built from 1 and the raw result is applied instead
        // of the activity updater.
        if (data == null) {
            viewModel.updateState(PaymentStateUpdater(1, result))
        } else {
            viewModel.updateState(UserSelfActivityStateUpdater(data, viewModel, result))
        }
        if (result is Resource.Success) {
            viewModel.loadObjectives()
        }
    }
}

/*
 * Handles a retry press. It shows loading and checks confirmation with withSideEffect set to
 * false. An Error shows a generic connection error and sets isRetry. IsConfirmed sends
 * ResetPasswordEvent. Any other status starts a new retry countdown.
 */
package app.emailcode.hilt

import app.error.ConnectionException
import app.events4.ResetPasswordEvent
import app.resources2.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeViewModel

suspend fun EmailCodeViewModel.retryClicked() {
    updateState(ShowLoadingUpdate.instance)
    val res = checkEmailConfirmation(withSideEffect = false)
    if (res is IsEmailConfirmedStatus.Error) {
        showError(
            StringResources.common_something_went_wrong,
            ConnectionException(null, null)
        )
        // ShowErrorUpdate sets isRetry, not isError, so retry stays available after a failed
        // check.
        updateState(ShowErrorUpdate.instance)
    } else if (res is IsEmailConfirmedStatus.IsConfirmed) {
        appEvents.send(ResetPasswordEvent)
    } else {
        // The countdown is started on the main dispatcher, whatever dispatcher this coroutine runs
        // on.
        withContext(Dispatchers.Main) {
            startRetryCountdown(res)
        }
    }
    // This runs after every branch, so loading is cleared unless a call above throws.
    updateState(HideLoadingUpdate.instance)
}

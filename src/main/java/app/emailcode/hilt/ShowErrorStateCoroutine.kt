/*
 * Sets the view model's error flag, suspends one second, then clears it, giving a timed error
 * display.
 */
package app.emailcode.hilt

import kotlinx.coroutines.delay
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeViewModel

suspend fun showErrorState(viewModel: EmailCodeViewModel) {
    viewModel.updateState { it.copy(isError = true) }
    delay(1000)
    viewModel.updateState { it.copy(isError = false) }
}

/*
 * Counts down millisInFuture in one-second ticks. Each tick writes the whole seconds left into the
 * view model state, and TimerFinishedUpdate sets isRetry when the count ends.
 */
package app.emailcode.hilt

import android.os.CountDownTimer
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode.EmailCodeViewModel

internal class EmailCodeTimer(
    val viewModel: EmailCodeViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        viewModel.updateState(TimerFinishedUpdate.instance)}

    override fun onTick(millisUntilFinished: Long) {
        viewModel.updateState { currentState ->
            currentState.copy(timeLeftInSeconds = (millisUntilFinished / 1000).toInt())
        }
    }
}

/*
 * Counts down to the moment a new code may be requested, ticking every 1000 ms. Each tick writes
 * the whole seconds left into the state, and the finish sets isRetry.
 */
package app.auth.sms

import android.os.CountDownTimer
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel

/**
 * Counts down the time until the code can be requested again, ticking every second.
 */
class SmsCodeCountDownTimer(
    private val viewModel : SmsCodeViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        viewModel.updateState(ResendEnabledUpdater())
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.updateState(TimeLeftUpdater(millisUntilFinished))
    }

    class ResendEnabledUpdater : (SmsCodeState) -> SmsCodeState {
        override fun invoke(state: SmsCodeState): SmsCodeState = state.copy(isRetry = true)
    }

    class TimeLeftUpdater(
        private val millisUntilFinished: Long
    ) : (SmsCodeState) -> SmsCodeState {
        override fun invoke(state: SmsCodeState): SmsCodeState {
            // Integer division truncates, so 4999 ms left shows as 4 seconds and the last tick
            // under one second shows 0.
            val secondsLeft = (millisUntilFinished / 1000).toInt()
            return state.copy(timeLeftInSeconds = secondsLeft)
        }
    }

}

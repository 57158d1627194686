/*
 * Keeps EmailCodeState for the code screen and turns user actions into state updates, navigation
 * and events. Construction starts the retry countdown from the incoming status, and it redirects
 * to e-mail change when no e-mail is known. A complete code typed into the fragment is confirmed
 * on the IO dispatcher. The retry button and the change-email link call in from the fragment.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode

import app.emailcode.hilt.EmailCodeState
import app.emailcode.hilt.EmailCodeTimer
import app.emailcode.hilt.retryClicked
import app.emailcode.hilt.ResetStateUpdate
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.emailcode.hilt.ToChangeEmailFragment
import analytics.AnalyticsSender
import app.events5.AppEventSource
import emailconfirmation.ConfirmEmailUseCase
import emailconfirmation.api.EmailConfirmationChecker
import ui.base.StatefulViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.ChangeEmailParams
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.EmailCodeParams

class EmailCodeViewModel @AssistedInject constructor(
  @Assisted val params: EmailCodeParams,
  private val checkEmailConfirmationUseCase: EmailConfirmationChecker,
  internal val confirmEmailUseCase: ConfirmEmailUseCase,
  val analyticsSender: AnalyticsSender,
  val appEvents: AppEventSource
) : StatefulViewModel<EmailCodeState>() {

  override fun getAnalytics(): AnalyticsSender = analyticsSender

  /**
   * Passes withSideEffect straight through to the checker.
   */
  internal suspend fun checkEmailConfirmation(withSideEffect: Boolean): IsEmailConfirmedStatus =
    checkEmailConfirmationUseCase.checkEmailConfirmed(withSideEffect)

  /**
   * Holds the running countdown so a restart can cancel it.
   */
  private var countDownTimer: EmailCodeTimer? = null

  init {
    // The countdown starts before the blank-email check, so it runs even when the user is sent to
    // the e-mail change screen.
    startRetryCountdown(params.status)
    val email = params.email
    // Without an email the user has to enter one first
    if (email.isBlank()) {
      // The blank e-mail is passed on as it is.
      val changeEmailParams = ChangeEmailParams(email, params.isTable)
      postNavigation(ToChangeEmailFragment(changeEmailParams), false)
    }
  }

  /**
   * The 30-second values match the fallback in startRetryCountdown.
   */
  override fun createInitialState(): EmailCodeState =
    EmailCodeState(
      isLoading = false,
      isError = false,
      email = params.email,
      retryTime = 30,
      timeLeftInSeconds = 30,
      isRetry = false
    )

  @AssistedFactory
  interface ViewModelFactory {
    fun create(params: EmailCodeParams): EmailCodeViewModel
  }

  /**
   * Each change of the entered code: any non-blank input clears the error; a full code of six
   * characters is confirmed.
   */
  fun onEmailOtpCodeChanged(code: String) {
    // Clearing the input to blank leaves an existing error shown.
    if (code.isNotBlank()) {
      updateState(ResetStateUpdate.instance)
    }
    // Only exactly six characters start confirmation; a longer paste does not.
    if (code.length == 6) {
      viewModelScope.launch(Dispatchers.IO) {
        confirmEmail(code)
      }
    }
  }

  /** The retry button: asks again whether the e-mail is confirmed (retryClicked). */
  fun retryRequest() {
    viewModelScope.launch { retryClicked() }
  }

  /** Opens the e-mail change screen with the e-mail in state and the screen's table mode. */
  fun changeEmail() {
    postNavigation(ToChangeEmailFragment(ChangeEmailParams(currentState.email, params.isTable)), false)
  }

  fun startRetryCountdown(status: IsEmailConfirmedStatus) {
    // A RequestTimeOut with retryTime 45 sends the unavailable event and gives a 45 000 ms timer;
    // any other status gives 30 000 ms.
    val retryTime: Int = if (status is IsEmailConfirmedStatus.RequestTimeOut) {
      postEvent(EmailCodeEvent.EmailRetryUnavailable(status.retryTime))
      status.retryTime
    } else {
      30
    }
    // isRetry=false hides the retry button and shows the countdown text in the fragment.
    updateState { copy(retryTime = retryTime, isRetry = false) }
    countDownTimer?.cancel()
    // The timer reads retryTime back from state after the update above.
    countDownTimer = EmailCodeTimer(this, currentState.retryTime * 1000L)
    countDownTimer?.start()
  }

}

/*
 * Holds the SMS confirmation screen state, built through an assisted factory from the phone data
 * and parameters passed to the screen. The initial state comes from phoneData, and a countdown of
 * retryTime seconds starts on construction. Code entry and retry are handed to CodeEnteredHandler
 * and RetryClickCoroutine, which receive this view model. The timer is cancelled when the view
 * model is cleared.
 */
package ru.galvofen.lifestyle.presentation.auth.sms

import androidx.lifecycle.viewModelScope
import app.auth.sms.CodeEnteredHandler
import app.auth.sms.RetryClickCoroutine
import app.auth.sms.SmsCodeCountDownTimer
import app.auth.sms.SmsCodeState
import app.events5.AppEventSource
import app.phone.ConfirmPhoneUseCase
import app.phone.PhoneParams
import app.phone.PhoneResult
import app.routing.NavigationRouter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import documents.PostChainDocsParams
import flow.FlowUseCase
import kotlinx.coroutines.launch
import app.user.model.UserProfile
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneDataUi
import ru.galvofen.lifestyle.presentation.auth.phone.model.PhoneParamsUi
import ui.base.StatefulViewModel

/**
 * Dependencies are public so the helpers and the fragment can reach them; the fragment uses
 * sessionStore.
 */
class SmsCodeViewModel @AssistedInject constructor(
    @Assisted val phoneParams: PhoneParamsUi,
    @Assisted val phoneData: PhoneDataUi,
    val requestCodeUseCase: ConfirmPhoneUseCase,
    val codeRepository: FlowUseCase<PostChainDocsParams, List<*>>,
    val sessionStore: FlowUseCase<UserProfile, Unit>,
    val tokenStorage: FlowUseCase<PhoneParams, PhoneResult>,
    val analyticsSender: NavigationRouter,
    val appEvents: AppEventSource,
) : StatefulViewModel<SmsCodeState>() {

    @AssistedFactory
    interface SmsCodeViewModelFactory {

        fun create(phoneData: PhoneDataUi, phoneParams: PhoneParamsUi): SmsCodeViewModel

    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * At most one timer is held; startTimer replaces it.
     */
    private var timer: SmsCodeCountDownTimer? = null

    init {
        startTimer()
    }

    override fun createInitialState(): SmsCodeState {
        // isRetry starts false, so the fragment shows the countdown text instead of the retry
        // button.
        return SmsCodeState(
            isLoading = false,
            isError = false,
            phoneNumber = phoneData.uiPhoneNumber,
            retryTime = phoneData.retryTime,
            timeLeftInSeconds = phoneData.retryTime,
            isRetry = false
        )
    }

    /** The OTP view's complete code; a 4-digit code is confirmed. */
    fun onSmsOtpCodeChanged(code: String) = CodeEnteredHandler(this).invoke(code)

    /** The retry button: a new code is requested and the countdown restarts. */
    fun requestNewCode() {
        // The retry runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { RetryClickCoroutine(this@SmsCodeViewModel).invoke() }
    }

    fun startTimer() {
        // The old timer is cancelled so two countdowns never tick at once. For example, retryTime
        // 60 gives a 60000 ms timer.
        timer?.cancel()
        timer = SmsCodeCountDownTimer(this, state.retryTime * 1000L).also { it.start() }
    }

    override fun onCleared() {
        // Stops the timer from calling back into a cleared view model.
        timer?.cancel()
        timer = null
        super.onCleared()
    }
}

/** Stores the signed-in user's profile: the session store's flow runs to its end. */
suspend fun FlowUseCase<UserProfile, Unit>.saveProfile(profile: UserProfile) {
    // The empty collect drives the flow to completion and suspends until it ends. Any exception it
    // throws reaches the caller.
    invoke(profile).collect { }
}

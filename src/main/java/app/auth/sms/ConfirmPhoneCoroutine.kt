/*
 * Confirms an entered SMS code by sending it, with the phone params' chainCode, through the view
 * model's requestCodeUseCase flow and handling each Result the flow emits. Collection sets
 * isLoading to true when it starts. On success it launches PostChainDocsCoroutine and posts
 * SuccessConfirmPhoneEvent with a rewritten user profile. On failure it clears isLoading, then
 * either launches ErrorStateCoroutine for a ConfigException or hands the error to showError. Every
 * state change goes through updateState with a small SmsCodeState-to-SmsCodeState function.
 */
package app.auth.sms

import app.error.ConfigException
import androidx.lifecycle.viewModelScope
import app.phone.ConfirmPhoneParams
import app.user.model.UserData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel

/**
 * Confirms the entered SMS code, showing the loading state while the request runs.
 */
class ConfirmPhoneCoroutine(
    private val code : String,
    private val viewModel : SmsCodeViewModel
) {
    suspend operator fun invoke() {
        // onStart runs before upstream emits anything, so the loading state is already set when
        // the first result reaches the collector.
        viewModel.requestCodeUseCase(ConfirmPhoneParams(code, viewModel.phoneParams.chainCode))
            .onStart { ConfirmPhoneLoadingCoroutine(viewModel).invoke() }
            .collect(ConfirmPhoneResultCollector(viewModel))
    }

    class ConfirmPhoneLoadingCoroutine(
        private val viewModel : SmsCodeViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.updateState(ConfirmPhoneStartedUpdater())
        }

        class ConfirmPhoneStartedUpdater : (SmsCodeState) -> SmsCodeState {
            override fun invoke(state: SmsCodeState): SmsCodeState = state.copy(isLoading = true)
        }

    }

    /**
     * Publishes the confirmed user or shows the error of the request.
     */
    class ConfirmPhoneResultCollector(
        private val viewModel : SmsCodeViewModel
    ) : FlowCollector<Result<UserData>> {
        override suspend fun emit(value: Result<UserData>) {
            val user = value.getOrNull()
            // This branch does not touch isLoading; only the failure branch below resets it.
            if (user != null) {
                // Launched as a separate coroutine in viewModelScope, so emit does not wait for it
                // and the event below is posted right away.
                viewModel.viewModelScope.launch {
                    PostChainDocsCoroutine(viewModel).invoke()
                }
                // The profile's cityCode is replaced with the chainCode from the phone params
                // before it is published.
                val userCopy = user.userProfile.copy(cityCode = viewModel.phoneParams.chainCode)
                viewModel.eventBus.post(SuccessConfirmPhoneEvent(userCopy))
            }
            val error = value.exceptionOrNull()
            if (error != null) {
                viewModel.updateState(HideLoadingUpdater())
                when (error) {
                    is ConfigException -> {
                        // Handled in its own coroutine, so emit returns without waiting for the
                        // error state to be applied.
                        viewModel.viewModelScope.launch {
                            ErrorStateCoroutine(viewModel).invoke()
                        }
                    }
                    else -> viewModel.showError(error, null)
                }
            }
        }

        class HideLoadingUpdater : (SmsCodeState) -> SmsCodeState {
            override fun invoke(state: SmsCodeState): SmsCodeState = state.copy(isLoading = false)
        }

    }

}

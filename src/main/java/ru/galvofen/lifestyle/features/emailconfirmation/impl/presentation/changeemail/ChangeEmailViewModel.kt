package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import app.events5.AppEventSource
import app.documents.DocsTemplateSource
import app.documents.DocsTemplateUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import documents.DocumentUrlResolver
import app.emailchange.ChangeEmailState
import app.emailchange.UserFlowCollector
import emailconfirmation.api.EmailConfirmationChecker
import app.error.ConnectionException
import app.events4.NeedConfirmEmailEvent
import app.events4.ResetPasswordEvent
import forms.FormValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.navigation.core.NavArgsLazy
import app.resources2.StringResources
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.ChangeEmailParams
import app.core.EventHolder
import app.domain.user.GetUserParam
import validation.ConfirmEmailLambda
import validation.InputValidationRule
import ui.base.StatefulViewModel

/**
 * Gets params from the assisted factory at creation. All other dependencies come from the
 * injection graph.
 */
class ChangeEmailViewModel @AssistedInject constructor(
    @Assisted private val params: ChangeEmailParams,
    override val analyticsSender: NavigationRouter,
    validator: InputValidationRule,
    private val appEvents: AppEventSource,
    private val navArgs: NavArgsLazy,
    private val flowFactory: EventHolder,
    private val mapper: DocumentUrlResolver,
    private val getUserMarketingAgreementUseCase: DocsTemplateUseCase,
    private val documentsUseCase: DocsTemplateSource,
    private val checkEmailConfirmationUseCase: EmailConfirmationChecker,
) : StatefulViewModel<ChangeEmailState>() {

    @AssistedFactory
    interface ChangeEmailViewModelFactory {

        fun create(params: ChangeEmailParams): ChangeEmailViewModel
    }

    override fun createInitialState(): ChangeEmailState {
        return ChangeEmailState(
            isLoading = false,
            email = params.email,
            error = null
        )
    }

    val formValidator = FormValidator(13, validator)

    init {
        // apply returns the same validator instance, so the posted event carries it with these
        // rules already set. Rules run in this order: not blank, valid email, max length.
        eventBus.post(ChangeEmailEvent.ValidatorSet(validator.apply {
            rules = listOf(ConfirmEmailLambda.NotBlank, ConfirmEmailLambda.ValidEmail, ConfirmEmailLambda.MaxLength)
        }))

        // Runs on the IO dispatcher and is cancelled when viewModelScope is cleared.
        viewModelScope.launch(Dispatchers.IO) { loadDocuments() }
    }

    private object ClearErrorState : (ChangeEmailState) -> ChangeEmailState {
        override fun invoke(state: ChangeEmailState) = state.copy(isLoading = false)
    }

    private object ClearLoadingState : (ChangeEmailState) -> ChangeEmailState {
        override fun invoke(state: ChangeEmailState) = state.copy(isLoading = false)
    }

    suspend fun sendCodeToEmail() {
        when (val status = checkEmailConfirmationUseCase.checkEmailConfirmed(false)) {
            is IsEmailConfirmedStatus.IsConfirmed -> {
                appEvents.send(ResetPasswordEvent)
            }

            is IsEmailConfirmedStatus.NeedConfirm -> {
                // Sends the email currently held in state, not necessarily params.email.
                appEvents.send(NeedConfirmEmailEvent(state.email, false))
            }

            is IsEmailConfirmedStatus.RequestTimeOut -> {
                // Loading is cleared before the retry event, so the screen does not stay busy
                // while waiting.
                updateState(ClearLoadingState)
                eventBus.post(ChangeEmailEvent.RetryUnavailable(status.retryTime))
            }

            IsEmailConfirmedStatus.Error -> {
                updateState(ClearErrorState)
                showError(
                    message = StringResources.common_something_went_wrong,
                    exception = ConnectionException(null, null)
                )
            }
        }
    }

    // Reloads the current user and passes the entered email on to the collector
    private suspend fun confirmEmailChange() {
        // Read once at call time; later state updates do not change the email passed on.
        val email = state.email
        flowFactory(GetUserParam(forceFromNetwork = false))
            .onStart { updateState { copy(isLoading = true) } }
            .catch { updateState { copy(isLoading = false) } }
            .collect(UserFlowCollector(email, this))
    }

    private suspend fun loadDocuments() {
        // Fetched first because its result is the input to the documents use case.
        val marketingAgreement = getUserMarketingAgreementUseCase()
        documentsUseCase(marketingAgreement)
    }
}

/*
 * Backs a screen for changing the e-mail address, holding a ChangeEmailState with a loading flag,
 * the e-mail and an optional marketing document. On creation it gives the validator its rules,
 * posts it as an event and loads the marketing document on the IO dispatcher. User actions either
 * store the typed e-mail or launch the submit coroutine. confirmEmailChange reads one profile
 * value and hands it, with the e-mail, to a collector. sendCodeToEmail turns the confirmation
 * check into app events, a retry notice or an error message.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import app.events5.AppEventSource
import app.documents.DocsTemplateSource
import app.documents.DocsTemplateUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import resolver.DocumentUrlResolver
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
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import usecase.RegisterUserUseCaseImpl
import app.emailchange.LoadMarketingDocCoroutine
import app.emailchange.SubmitEmailCoroutine
import app.resources2.StringResources
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus
import ru.galvofen.lifestyle.features.emailconfirmation.api.presentation.navigation.params.ChangeEmailParams
import app.domain.user.GetUserProfile
import app.domain.user.GetUserParam
import validation.ConfirmEmailLambda
import validation.InputValidationRule
import ui.base.StatefulViewModel

class ChangeEmailViewModel @AssistedInject constructor(
    @Assisted internal val params: ChangeEmailParams,
    val analyticsSender: NavigationRouter,
    validator: InputValidationRule,
    private val appEvents: AppEventSource,
    internal val navArgs: RegisterUserUseCaseImpl,
    private val flowFactory: GetUserProfile,
    private val mapper: DocumentUrlResolver,
    internal val getUserMarketingAgreementUseCase: DocsTemplateUseCase,
    internal val documentsUseCase: DocsTemplateSource,
    private val checkEmailConfirmationUseCase: EmailConfirmationChecker,
) : StatefulViewModel<ChangeEmailState>() {

    /**
     * Only the params come from the caller; Dagger injects every other constructor argument.
     */
    @AssistedFactory
    interface ChangeEmailViewModelFactory {

        fun create(params: ChangeEmailParams): ChangeEmailViewModel
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * The document starts as null and appears only once loadDocuments has found one.
     */
    override fun createInitialState(): ChangeEmailState {
        return ChangeEmailState(
            isLoading = false,
            email = params.email,
            marketingDoc = null
        )
    }

    /**
     * Property initializers and init blocks run in declaration order, so this gets the same
     * validator instance before init assigns its rules.
     */
    val formValidator = FormValidator(13, validator)

    init {
        // apply changes the injected validator itself and returns that same object, so the posted
        // event and formValidator share it.
        eventBus.post(ChangeEmailEvent.SetEmailValidator(validator.apply {
            rules = listOf(ConfirmEmailLambda.NotBlank, ConfirmEmailLambda.ValidEmail, ConfirmEmailLambda.MaxLength)
        }))

        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { loadDocuments() }
    }

    /** The typed e-mail goes into state; the submit button registers it (signing the marketing agreement first when there is one). */
    fun handleAction(action: ChangeEmailAction) {
        when (action) {
            is ChangeEmailAction.EmailChanged -> updateState { copy(email = action.email) }
            // Runs on viewModelScope's default dispatcher and passes this view model, so the
            // coroutine works on its state.
            ChangeEmailAction.RegisterClick -> viewModelScope.launch { SubmitEmailCoroutine(true, this@ChangeEmailViewModel).execute() }
        }
    }

    /** The marketing agreement's text: opens the document. */
    fun showMarketingDoc() {
        // Does nothing while no document has been loaded.
        val doc = state.marketingDoc ?: return
        eventBus.postEvent(mapper(doc.url, doc.name))
    }

    /**
     * Like ClearLoadingState, this only sets isLoading to false and keeps the e-mail and document.
     */
    private object ClearErrorState : (ChangeEmailState) -> ChangeEmailState {
        override fun invoke(state: ChangeEmailState) = state.copy(isLoading = false)
    }

    private object ClearLoadingState : (ChangeEmailState) -> ChangeEmailState {
        override fun invoke(state: ChangeEmailState) = state.copy(isLoading = false)
    }

    suspend fun sendCodeToEmail() {
        // Of the four outcomes, only timeout and error reset isLoading here; for a timeout, the
        // retry time goes to the screen as an event.
        when (val status = checkEmailConfirmationUseCase.checkEmailConfirmed(false)) {
            is IsEmailConfirmedStatus.IsConfirmed -> {
                appEvents.send(ResetPasswordEvent)
            }

            is IsEmailConfirmedStatus.NeedConfirm -> {
                appEvents.send(NeedConfirmEmailEvent(state.email, false))
            }

            is IsEmailConfirmedStatus.RequestTimeOut -> {
                updateState(ClearLoadingState)
                eventBus.post(ChangeEmailEvent.EmailRetryUnavailable(status.retryTime))
            }

            IsEmailConfirmedStatus.Error -> {
                updateState(ClearErrorState)
                showError(
                    titleRes = StringResources.common_something_went_wrong,
                    error = ConnectionException(null, null)
                )
            }
        }
    }

    // Reloads the current user and passes the entered email on to the collector
    internal suspend fun confirmEmailChange() {
        // The e-mail is read before loading starts, so typing while the request runs does not
        // change what is submitted.
        val email = state.email
        // The stored profile is observed: one reading is taken (each registration writes it again).
        flowFactory(GetUserParam(updateFromBackEnd = false)).take(1)
            .onStart { updateState { copy(isLoading = true) } }
            .catch { updateState { copy(isLoading = false) } }
            .collect(UserFlowCollector(email, this))
    }

    private suspend fun loadDocuments() {
        // The marketing agreement for the screen's mode, kept in state when there is one.
        LoadMarketingDocCoroutine(this).execute()
    }
}

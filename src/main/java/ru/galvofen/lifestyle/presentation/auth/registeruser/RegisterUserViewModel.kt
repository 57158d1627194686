/*
 * Drives the user registration form. When it is created, it restores cached form data, sets each
 * field validator's validation modes, posts the validators to the view through the event bus and
 * loads the marketing document on the IO dispatcher. Email confirmation results go to app-level
 * events on success; otherwise loading is cleared and a retry or error is posted to the view.
 * Picked birth dates flow into RegisterUserState through state updates, which the click handlers
 * later read.
 */
package ru.galvofen.lifestyle.presentation.auth.registeruser

import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource
import app.auth2.AuthUserUI as AuthUser
import ui.base.StatefulViewModel
import app.domain.user.GetUserProfile
import forms.FormValidator
import resolver.DocumentUrlResolver
import emailconfirmation.api.EmailConfirmationChecker
import app.events4.NeedConfirmEmailEvent
import app.events4.ResetPasswordEvent
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import app.registeruser.SetPhoneCopyStateUpdate
import app.registeruser.submitClicked
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.Logger2
import usecase.RegisterUserUseCaseImpl
import app.registeruser.loadMarketingDoc
import app.registeruser.setCachedData
import app.registeruser.RegisterUserState
import resources.R
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.features.emailconfirmation.api.domain.IsEmailConfirmedStatus
import text.TextResource
import app.documents.DocsTemplateSource
import app.documents.DocsTemplateUseCase
import validation.InputValidationRule
import validation.ValidationMode

class RegisterUserViewModel(
    lastNameValidator: InputValidationRule,
    firstNameValidator: InputValidationRule,
    patronymicValidator: InputValidationRule,
    emailValidator: InputValidationRule,
    internal val resourceProvider: RegisterUserUseCaseImpl,
    internal val navigator: GetUserProfile,
    private val checkEmailConfirmationUseCase: EmailConfirmationChecker,
    private val eventTracker: DocumentUrlResolver,
    internal val getUserMarketingAgreementUseCase: DocsTemplateUseCase,
    internal val documentsUseCase: DocsTemplateSource,
    val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<RegisterUserState>() {

    /**
     * Renders the birth date picked in onDateOfBirthSelected as day, month and year.
     */
    internal val dateFormatter: DateTimeFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN
    )

    internal val isoInstantFormatter: DateTimeFormatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.ISO_INSTANT_PATTERN_WITHOUT_Z
    )

    /**
     * Holds the four rules in the same order the view receives them: last name, first name,
     * patronymic, email.
     */
    internal val validators = FormValidator(
        13,
        arrayOf(
            lastNameValidator,
            firstNameValidator,
            patronymicValidator,
            emailValidator,
        )
    )

    init {
        viewModelScope.launch { setCachedData() }
        // Modes are assigned before the validators are posted, so the view never receives an
        // unconfigured validator. Each field keeps the rules it was built with; only email adds a mode.
        lastNameValidator.modes = setOf(ValidationMode.OnTextChanged, ValidationMode.OnFocusLost)
        firstNameValidator.modes = setOf(ValidationMode.OnTextChanged, ValidationMode.OnFocusLost)
        patronymicValidator.modes = setOf(ValidationMode.OnTextChanged, ValidationMode.OnFocusLost)
        emailValidator.modes = setOf(ValidationMode.OnTextChanged, ValidationMode.OnFocusLost, ValidationMode.Manual)
        // Posted once, carrying the same rule instances whose modes were just set.
        eventBus.postEvent(
            RegisterUserEvent.SetEditTextValidators(
                lastNameValidator = lastNameValidator,
                firstNameValidator = firstNameValidator,
                patronymicValidator = patronymicValidator,
                emailValidator = emailValidator
            )
        )
        // Runs on the IO dispatcher so the document load stays off the main thread;
        // onDistributionTextClicked returns early while marketingDoc is still null.
        viewModelScope.launch(Dispatchers.IO) { loadMarketingDoc() }
    }

    fun confirmEmail() {
        viewModelScope.launch {
            // There are four outcomes. The two success results go to app-wide events and leave
            // isLoading as it is, while the timeout and error results clear isLoading and tell the
            // view.
            when (val check = checkEmailConfirmationUseCase.checkEmailConfirmed(false)) {
                is IsEmailConfirmedStatus.IsConfirmed -> appEvents.send(ResetPasswordEvent)
                is IsEmailConfirmedStatus.NeedConfirm -> NeedConfirmEmailEvent(
                    currentState.user.email,
                    fromRegistrationFlow = true
                ).let(appEvents::send)

                is IsEmailConfirmedStatus.RequestTimeOut -> {
                    updateState { copy(isLoading = false) }
                    // The retry time is passed on unchanged as the event's seconds.
                    eventBus.postEvent(RegisterUserEvent.EmailRetryUnavailable(check.retryTime))
                }

                is IsEmailConfirmedStatus.Error -> {
                    updateState { copy(isLoading = false) }
                    // Shown with the common error dialog title resource, whatever the error was.
                    postError(TextResource.ShowErrorState(R.string.error_dialog_common_title))
                }
            }
        }
    }

    /** The date picked in the birth date picker (epoch milliseconds of a UTC day) fills the field. */
    fun onDateOfBirthSelected(selection: Long) {
        // UTC keeps the picked day: selection 0 is 1970-01-01 in UTC, while a zone such as UTC-3
        // would turn it into the evening of 1969-12-31.
        val formattedDate = Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).format(dateFormatter)
        // The formatted string enters state through SetPhoneCopyStateUpdate applied by
        // onStateUpdated.
        onStateUpdated(SetPhoneCopyStateUpdate(this, formattedDate))
    }

    /** The submit button: the marketing agreement is signed first when there is one. */
    fun onSubmitClicked() = submitClicked(currentState.hasMarketingDoc)

    /** The marketing agreement's text: opens the document. */
    fun onDistributionTextClicked() {
        val doc = currentState.marketingDoc ?: return
        // The DocumentUrlResolver builds the event to post from the document's url and name.
        eventBus.postEvent(eventTracker(doc.url, doc.name))
    }

    /**
     * Starts with an AuthUser of five empty strings and two null arguments.
     */
    override fun createInitialState(): RegisterUserState = RegisterUserState(
        false,
        AuthUser("", "", "", "", ""),
        null,
        false,
        null
    )

    companion object {
        // Keeps only year, month and day, rebuilt as a UTC date by AppDateTime.utcDate; a null
        // value is parsed as an empty string and so fails.
        internal fun parseDate(formatter: DateTimeFormatter, value: String?): ZonedDateTime = try {
            val receivedDate = formatter.parse(value ?: "")
            AppDateTime.utcDate(
                year = receivedDate.get(ChronoField.YEAR),
                month = receivedDate.get(ChronoField.MONTH_OF_YEAR),
                day = receivedDate.get(ChronoField.DAY_OF_MONTH)
            )
        } catch (e: DateTimeParseException) {
            // Only DateTimeParseException is caught; it is logged, and the current time in the
            // system default zone is returned instead of a UTC day.
            Logger2.forest.error(e)
            ZonedDateTime.now()
        }
    }

    /**
     * Analytics come from the NavigationRouter passed in as analyticsSender.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender
}

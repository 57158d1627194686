/*
 * Sends a promocode to another person from a form and reports the outcome. sendButtonClicked turns
 * the optional birthday into a formatted string, then collects the share flow in viewModelScope.
 * Each resource emission becomes an isLoading update, an error message, or analytics and
 * completion events on eventBus. The screen state also holds the customer-check result from the
 * contacts screen. The remaining methods post navigation, back or UI-toggle events.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing

import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import app.error.IoFailureException
import app.error.ServiceException
import app.logging.Logger2
import app.promocode.AnalyticsSharePromocodeEvent
import app.promocode.NoOpCallback
import app.promocode.PromoSharingFormScreenState
import membership.flows.MembershipRepository
import membership.flows.sharePromocodeFlow
import resource.Resource
import resource.asResource
import app.resources14.StringResources
import ru.galvofen.lifestyle.features.membership.api.domain.model.SharePromocodeResult as SharePromoResult
import text.TextResource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import ui.base.StatefulViewModel
import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import app.resources14.ViewIds
import promocode.PromocodeFormEvent
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult

/**
 * promoId is fixed for the instance and goes into every share request; repository is only handed
 * to sharePromocodeFlow.
 */
class PromocodeSharingFormViewModel(
    private val promoId: String,
    private val repository: MembershipRepository,
    private val analyticsSender: AnalyticsSender
) : StatefulViewModel<PromoSharingFormScreenState>() {

    /**
     * Reads the typed birthday by its day, month and year fields; being public, the same formatter
     * instance is reachable outside the view model.
     */
    val birthdayInputFormatter = DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN)
    /**
     * Renders the UTC date built from the parsed birthday into the string the share request
     * carries.
     */
    private val isoBirthdayFormatter = DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.ISO_INSTANT_PATTERN_WITHOUT_Z)

    /**
     * The screen starts from false and null, with nothing loading before the first send.
     */
    override fun createInitialState(): PromoSharingFormScreenState = PromoSharingFormScreenState(false, null)
    override fun getAnalytics(): AnalyticsSender = analyticsSender

    fun sendButtonClicked(
        phoneNumber: String,
        firstName: String,
        lastName: String,
        birthday: String,
        notify: Boolean
    ) {
        // An empty birthday skips parsing entirely and is sent as an empty string; any other text
        // must parse or the send is abandoned.
        val isoBirthdayFormatted = if (birthday.isNotEmpty()) {
            val birthdayDate = try {
                // Only year, month and day are read from the parsed value, so AppDateTime.utcDate
                // gets a pure calendar date with no time-zone input from the user.
                birthdayInputFormatter.parse(birthday).run {
                    AppDateTime.utcDate(
                        year = get(ChronoField.YEAR),
                        month = get(ChronoField.MONTH_OF_YEAR),
                        day = get(ChronoField.DAY_OF_MONTH)
                    )
                }
            } catch (error: DateTimeParseException) {
                // An unparsable birthday is reported and nothing is sent
                Logger2.logError(error)
                postThrowableError(error, null)
                // This returns from sendButtonClicked itself, so no coroutine is launched and
                // isLoading is never set for a bad date.
                return
            }

            isoBirthdayFormatter.format(birthdayDate)
        } else ""

        // Each call launches a fresh collection. onStart marks loading before the first emission.
        // catch clears loading for upstream exceptions without posting any message; errors
        // delivered as Resource.ActionError are handled in collect instead.
        viewModelScope.launch {
            sharePromocodeFlow(
                repository,
                phoneNumber,
                firstName,
                lastName,
                isoBirthdayFormatted,
                promoId,
                notify
            ).asResource()
                .onStart { updateState { copy(isLoading = true) } }
                .catch { updateState { copy(isLoading = false) } }
                .collect { result ->
                    when(result) {
                        is Resource.ActionError -> {
                            // Loading is cleared before the error is shown, so the form is usable
                            // again whichever error branch runs.
                            updateState { copy(isLoading = false) }
                            // IoFailureException goes through showErrorWithDefaults;
                            // ServiceException and every other cause reach postThrowableError with
                            // a null second argument.
                            when (val cause = result.error) {
                                is IoFailureException -> showErrorWithDefaults(cause)
                                is ServiceException -> {
                                    postThrowableError(cause, null)
                                }
                                else -> postThrowableError(cause, null)
                            }
                        }
                        is Resource.Success -> {
                            // Every Success clears loading first, including result codes that the
                            // when below does not list.
                            updateState { copy(isLoading = false) }
                            // Each result code maps to its own string resource. SUCCESS posts no
                            // message. MODEL_WITH_ERROR, PROMO_NOT_FOUND and EMPLOYEE_SHARE post
                            // no analytics event. Any code outside the listed ones leaves only the
                            // cleared loading flag.
                            when (result.data.results) {
                                SharePromoResult.SUCCESS -> {
                                    // The analytics label is posted before NoOpCallback, so the
                                    // success event is on the bus before the completion signal.
                                    eventBus.post(AnalyticsSharePromocodeEvent("success"))
                                    eventBus.post(NoOpCallback)
                                }
                                SharePromoResult.PHONE_NUMBER_IN_BLACK_LIST -> {
                                    // Analytics events here always precede the error message,
                                    // matching the order used in the other failing branches.
                                    eventBus.post(AnalyticsSharePromocodeEvent("userInBlackList"))
                                    postError(TextResource.ShowErrorState(StringResources.promocode_sharing_form_error_user_in_black_list))
                                }
                                SharePromoResult.MODEL_WITH_ERROR -> {
                                    postError(TextResource.ShowErrorState(StringResources.promocode_sharing_form_error_incorrect_age))
                                }
                                SharePromoResult.PROMO_NOT_FOUND -> {
                                    postError(TextResource.ShowErrorState(StringResources.promocode_sharing_form_error_promocode_not_found))
                                }
                                SharePromoResult.PROMO_ALREADY_SHARED -> {
                                    eventBus.post(AnalyticsSharePromocodeEvent("promo\u0441odeAlreadyTransfered"))
                                    postError(TextResource.ShowErrorState(StringResources.promocode_sharing_form_error_promocode_already_transfered))
                                }
                                SharePromoResult.USER_IS_NOT_NEW -> {
                                    eventBus.post(AnalyticsSharePromocodeEvent("recipientNotNew"))
                                    postError(TextResource.ShowErrorState(StringResources.promocode_sharing_form_error_recipient_not_new))
                                }
                                SharePromoResult.GIFT_ALREADY_IN_USE -> {
                                    eventBus.post(AnalyticsSharePromocodeEvent("promo\u0441odeAlreadyAssigned"))
                                    postError(TextResource.ShowErrorState(StringResources.promocode_sharing_form_error_promocode_already_assigned))
                                }
                                SharePromoResult.EMPLOYEE_SHARE -> {
                                    postError(TextResource.ShowErrorState(StringResources.promocode_sharing_form_error_promocode_transfer_not_allowed_for_employee))
                                }
                                SharePromoResult.GIFT_IS_SHARED_WITH_PHONE -> {
                                    eventBus.post(AnalyticsSharePromocodeEvent("giftCannotBeTransmitted"))
                                    postError(TextResource.ShowErrorState(StringResources.promocode_sharing_form_error_promocode_sharing_is_unavailable))
                                }
                                else -> { }
                            }
                        }
                        is Resource.ActionLoading -> {
                            // A loading emission sets the flag again even after onStart did; other
                            // Resource kinds are ignored.
                            updateState { copy(isLoading = true) }
                        }
                        else -> {}
                    }
                }
        }
    }

    /** A new customer's form: the four entered fields, no notification choice. */
    fun sendPromocode(phoneNumber: String, firstName: String, lastName: String, birthday: String) =
        sendButtonClicked(phoneNumber, firstName, lastName, birthday, false)

    /** The customer check's result (from the contacts screen) fills the form. */
    fun onCustomerChecked(result: CheckNewCustomerTransferNavigationResult) {
        // Only customerChecked is replaced; isLoading keeps its current value.
        updateState { copy(customerChecked = result) }
    }

    /** The toolbar's back and the success dialog's action leave the form. */
    fun close() = postBack()

    /** The phone field opens the contacts screen (it checks the chosen number). */
    fun onPhoneClick() = postNavigation(ActionOnlyNavDirections(ViewIds.toContactsFragment))

    /** The contacts screen opens after the permission request, whatever the answer. */
    fun onContactsPermissionResult(isGranted: Boolean) = onPhoneClick()

    /** The consent text shows the transfer conditions. */
    fun navigateToTerms(context: Context) = eventBus.post(PromocodeFormEvent.ShowTerms)

    /**
     * The view model keeps no calendar state; it only posts the toggle for the screen to act on.
     */
    fun toggleCalendar() = eventBus.post(PromocodeFormEvent.ToggleCalendar)

    /**
     * As with the calendar, the informer dialog's visibility is left to whoever handles the event.
     */
    fun showIncognitoInformerDetailDialog() = eventBus.post(PromocodeFormEvent.ToggleIncognitoInformer)

    interface Factory {
        // The returned instance is bound to this promoId for all its sends.
        fun get(promoId: String): PromocodeSharingFormViewModel
    }
}

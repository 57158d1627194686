/*
 * Turns the card-sharing form's input into a share request, then turns the request's outcome into
 * screen state, analytics and one-off events. sendButtonClicked first converts the birthday text
 * and stops early if it can't be parsed. It then starts ShareCardWithFriendFlow in viewModelScope
 * and collects it as a Resource stream, showing loading while the stream runs. A SUCCESS result
 * posts SuccessShareEvent, and every refusal or exception becomes an error message. The other
 * handlers store the customer check, navigate back, to the club list or to contacts, or post an
 * event for the transfer conditions.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador

import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import app.error.IoFailureException
import app.error.ServiceException
import analytics.review.AppEvent
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import membership.flows.MembershipRepository
import membership.flows.ShareCardWithFriendFlow
import resource.Resource
import resource.asResource
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import ru.galvofen.lifestyle.features.membership.api.domain.model.ShareCardResult
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model.PeldaDorFormArgsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.TransferConditionsUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi
import peldador.ui.SuccessShareEvent
import peldador.ui.ToClubsAction
import peldador.ui.TransferConditionsClickEvent
import androidx.navigation.ActionOnlyNavDirections
import app.resources14.ViewIds
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.contacts.model.CheckNewCustomerTransferNavigationResult
import peldador.form.PeldaDorFormScreenState
import app.resources14.StringResources
import text.TextResource
import analytics.events.CustomAnalyticsEvent
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField

class PeldaDorFormViewModel(
    private val formArgs: PeldaDorFormArgsUi,
    private val repository: MembershipRepository,
    private val analyticsSender: AnalyticsSender
) : StatefulViewModel<PeldaDorFormScreenState>() {

    override fun createInitialState() = PeldaDorFormScreenState(false, null)

    override fun getAnalytics() = analyticsSender

    /**
     * Reads the birthday as the user typed it, day then month then year; the parse gives only a
     * field accessor, so the date is rebuilt from its fields below.
     */
    val dayMonthYearFormatter =
        DateTimeFormattingUtils.createFormatter(DatePattern.DAY_MONTH_YEAR_PATTERN)
    /**
     * Writes the birthday in the ISO-instant layout without the trailing Z, which is the form the
     * request carries.
     */
    private val isoInstantFormatter =
        DateTimeFormattingUtils.createFormatter(DatePattern.ISO_INSTANT_PATTERN_WITHOUT_Z)

    fun sendButtonClicked(
        phone: String,
        firstName: String,
        lastName: String,
        birthday: String,
        useType: UseTypeUi,
        clubId: String,
        cardId: String,
        clubName: String,
        isSharedCard: Boolean,
        modeString: String,
    ) {
        // An empty birthday is not parsed and is sent as an empty string, so this method treats
        // the field as optional.
        val isoBirthdayFormatted = if (birthday.isNotEmpty()) {
            isoInstantFormatter.format(
                try {
                    // For example, text for 5 March 1990 yields YEAR 1990, MONTH_OF_YEAR 3 and
                    // DAY_OF_MONTH 5, which become a UTC date and then the ISO string.
                    val accessor = dayMonthYearFormatter.parse(birthday)
                    AppDateTime.utcDate(
                        year = accessor.get(ChronoField.YEAR),
                        month = accessor.get(ChronoField.MONTH_OF_YEAR),
                        day = accessor.get(ChronoField.DAY_OF_MONTH),
                    )
                } catch (e: DateTimeParseException) {
                    // An unparsable birthday is reported and nothing is sent
                    Logger.e(e)
                    postThrowableError(e, null)
                    return
                }
            )
        } else {
            ""
        }

        // The request runs in viewModelScope, so it is cancelled with the ViewModel, and
        // onCompletion clears loading in that case too. Exceptions from the flow arrive as
        // Resource.Error: IoFailureException goes to showErrorWithDefaults, and every other
        // throwable goes to postThrowableError.
        viewModelScope.launch {
            ShareCardWithFriendFlow(
                repository,
                phone,
                firstName,
                lastName,
                isoBirthdayFormatted,
                when (useType) {
                    // Only the two transfer use types have a code for the request; any other
                    // UseTypeUi sends an empty string.
                    UseTypeUi.FOR_TRANSFER -> "forTransfer"
                    UseTypeUi.FOR_TRANSFER_GUEST -> "forTransferGuest"
                    else -> ""
                },
                clubId,
                cardId,
                isSharedCard,
            )()
                .asResource()
                .onStart { updateState { copy(isLoading = true) } }
                .onCompletion { updateState { copy(isLoading = false) } }
                .collect { collectResult ->
                    when (collectResult) {
                        is Resource.Success -> {
                            // A Success wrapper only means the request was answered; the
                            // ShareCardResult inside can still be a refusal, and the rest of this
                            // branch switches on it.
                            val shareCardResult = collectResult.data.results

                            // TransferCards is tracked for every answered request, success or
                            // refusal, with the screen's mode as status and the result's label as
                            // error, e.g. INCORRECT_AGE gives error "incorrectAge".
                            analyticsSender.trackEvent(
                                AppEvent(
                                    "TransferCards",
                                    mapOf(
                                        "status" to modeString,
                                        "error" to shareCardResult.mapToErrorAnalyticsString(),
                                    )
                                )
                            )

                            // Every ShareCardResult value has a branch here, so a new value needs
                            // a message here and a label in mapToErrorAnalyticsString.
                            when (shareCardResult) {
                                ShareCardResult.SUCCESS -> {
                                    analyticsSender.trackEvent(
                                        AppEvent(
                                            "MembershipCardClicked",
                                            mapOf("CardName" to formArgs.cardName))
                                    )

                                    analyticsSender.trackEvent(
                                        CustomAnalyticsEvent(
                                        "TransferCardsClub",
                                        mapOf("club" to clubName)
                                    ))

                                    // Only a SUCCESS result posts this event, and it carries the
                                    // use type from the form arguments, not the useType parameter
                                    // passed to this method.
                                    eventBus.post(SuccessShareEvent(formArgs.useType))
                                }

                                // Each refusal maps to its own string resource, which is shown as
                                // an error state.
                                ShareCardResult.USER_IN_BLACK_LIST ->
                                    postError(
                                        TextResource.ShowErrorState(StringResources.operation_is_unavailable)
                                    )

                                ShareCardResult.LOYALTY_FAIL ->
                                    postError(
                                        TextResource.ShowErrorState(StringResources.operation_loyalty_is_unavailable)
                                    )

                                ShareCardResult.INCORRECT_AGE ->
                                    postError(
                                        TextResource.ShowErrorState(StringResources.operation_for_incorrect_age_is_unavailable)
                                    )

                                ShareCardResult.GIFT_CANNOT_BE_TRANSMITTED ->
                                    postError(
                                        TextResource.ShowErrorState(StringResources.operation_for_card_sharing_is_unavailable)
                                    )
                            }
                        }

                        is Resource.Loading -> updateState { copy(isLoading = true) }

                        is Resource.Error -> when (val throwable = collectResult.throwable) {
                            is IoFailureException ->
                                showErrorWithDefaults(throwable = throwable)

                            is ServiceException ->
                                postThrowableError(throwable, null)

                            else -> postThrowableError(throwable, null)
                        }
                    }
                }
        }
    }

    /** The customer check's result (from the contacts screen) fills the form. */
    fun onCustomerChecked(result: CheckNewCustomerTransferNavigationResult) {
        // The check result is stored in state by copy and replaces any earlier one.
        updateState { copy(customerChecked = result) }
    }

    /** The toolbar's back and the success dialog's action leave the form. */
    fun onBack() = postBack()

    /** The club field opens the list of the card's clubs with the current choice. */
    fun onClubClick(selectedClubName: String) = postNavigation(ToClubsAction(formArgs, selectedClubName))

    /** The contacts screen opens after the permission request, whatever the answer. */
    fun onContactsPermissionResult(isGranted: Boolean) =
        postNavigation(ActionOnlyNavDirections(ViewIds.toContactsFragment))

    /** The consent text shows the transfer conditions (the form holds them in its arguments). */
    fun onDocumentsClick() = eventBus.post(TransferConditionsClickEvent)

    /**
     * Builds the ViewModel for one form's arguments together with the card's transfer conditions,
     * which may be absent.
     */
    interface Factory {
        fun create(
            formArgs: PeldaDorFormArgsUi,
            transferConditions: TransferConditionsUi?,
        ): PeldaDorFormViewModel
    }
}

/**
 * Gives each ShareCardResult the label sent as the error parameter of TransferCards; SUCCESS has a
 * label too, so that parameter is never empty.
 */
private fun ShareCardResult.mapToErrorAnalyticsString(): String = when (this) {
    ShareCardResult.SUCCESS -> "success"
    ShareCardResult.USER_IN_BLACK_LIST -> "userInBlackList"
    ShareCardResult.LOYALTY_FAIL -> "loyaltyFail"
    ShareCardResult.INCORRECT_AGE -> "incorrectAge"
    ShareCardResult.GIFT_CANNOT_BE_TRANSMITTED -> "giftCannotBeTransmitted"
}

/*
 * Loads payment data for one gym, amount and chain code, turns it into the payment screen state
 * and sends card payment requests. getPaymentData runs from init, so loading starts as soon as the
 * factory builds the view model. Each Resource coming from either flow first updates isLoading and
 * error, and only Success results fill the order and options or post events.
 * sendPaymentByCardRequest reads the orderId stored by a successful load, so card requests depend
 * on that load having finished.
 */
package payment.account

import analytics.AnalyticsSender
import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource as AppEventsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.payment.DefaultPaymentHandler
import app.payment.PaymentViewModel
import paymentdata.accountPaymentDataFlow
import paymentevents.RefreshScreenState
import app.payment.model.AccountPaymentParams
import shared.PaymentRequest
import payment.ui.state.ErrorPaymentActionEvent
import payment.ui.state.PaymentByCardSuccessfulEvent
import payment.ui.state.PaymentItemUi
import payment.ui.state.SendPaymentAnalyticsEvent
import payment.ui.state.toPaymentOptionUi
import payment.flow.PaymentFlowRepository as PaymentRepository
import resource.Resource
import resource.asAppFlow
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.AccountPaymentInfoUi

class AccountPaymentViewModel @AssistedInject constructor(
    @Assisted
    private val paymentInfo: AccountPaymentInfoUi,
    private val repository: PaymentRepository,
    private val appEvents: AppEventsManager,
    private val analyticsSender: AnalyticsSender
) : PaymentViewModel(repository) {

    /**
     * Constructor properties are assigned before this block runs, so paymentInfo and repository
     * are ready. The collection lives in viewModelScope and stops when the view model is cleared.
     */
    init {
        getPaymentData()
    }

    override fun getAnalytics(): AnalyticsSender = analyticsSender

    override fun getPaymentData() {

        val dataFlow = accountPaymentDataFlow(
            repository = repository,
            params = AccountPaymentParams(
                gymId = paymentInfo.gymId,
                amount = paymentInfo.amount,
                chainCode = paymentInfo.chainCode
            )
        )

        // isLoading is true only while the result is ActionLoading, and the error field always
        // follows the latest emission.
        dataFlow.asAppFlow
            .onEach { result ->
                updateState {
                    copy(
                        isLoading = result is Resource.ActionLoading,
                        error = result.errorOrNull()
                    )
                }
                if (result is Resource.Success) {
                    // If several options are default the first of them wins, and an empty option
                    // list leaves nothing selected.
                    val paymentData = result.data
                    // The default option wins; otherwise the first one is selected
                    val selectedPaymentOption = paymentData.paymentOptions
                        .maxByOrNull { it.isDefault }
                        ?.toPaymentOptionUi()

                    // EmptyPaymentItemUi is always added last, so two options give three items and
                    // no options still give one.
                    val paymentOptionItems = paymentData.paymentOptions
                        .map { it.toPaymentOptionUi() } + PaymentItemUi.EmptyPaymentItemUi

                    updateState {
                        copy(
                            orderId = paymentData.orderId,
                            selectedPaymentItem = selectedPaymentOption,
                            paymentItems = paymentOptionItems,
                            oldPrice = paymentData.oldPrice,
                            priceWithDiscount = paymentData.priceWithDiscount
                        )
                    }
                    // The analytics event is posted only after the state holds the new order and
                    // options.
                    eventBus.post(
                        SendPaymentAnalyticsEvent(paymentData)
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    override fun sendPaymentByCardRequest(selectedPaymentOption: PaymentItemUi.PaymentOptionUi) {
        // A payment type outside availablePaymentTypes sends no request, and DefaultPaymentHandler
        // is posted instead.
        if (!availablePaymentTypes.contains(selectedPaymentOption.paymentType)) {
            eventBus.post(DefaultPaymentHandler)
            return
        }
        val paymentRequest = PaymentRequest(
            orderId = getState().orderId,
            ownerId = selectedPaymentOption.ownerId,
            optionId = selectedPaymentOption.optionId
        )
        // Each call starts its own collection, so repeated calls run their requests at the same
        // time.
        repository
            .observeFlow(paymentRequest)
            .onEach { result ->

                updateState {
                    // The error field is always reset here. Failures reach the screen as
                    // ErrorPaymentActionEvent rather than through state.
                    copy(
                        isLoading = result is Resource.ActionLoading,
                        error = null
                    )
                }

                when (result) {
                    is Resource.ActionError -> {
                        eventBus.post(
                            ErrorPaymentActionEvent(
                                message = result.error.message
                            )
                        )
                    }

                    is Resource.Success -> {
                        // On success the app-wide refresh is sent before the event carrying the
                        // payment URL is posted.
                        appEvents.send(RefreshScreenState)
                        eventBus.post(
                            PaymentByCardSuccessfulEvent(
                                paymentUrl = result.data.paymentUrl
                            )
                        )
                    }

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Dagger supplies repository, appEvents and analyticsSender, and the caller provides only
     * paymentInfo through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(paymentInfo: AccountPaymentInfoUi): AccountPaymentViewModel
    }

}

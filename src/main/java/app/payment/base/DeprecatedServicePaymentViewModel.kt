/*
 * Loads payment data for a fixed list of services as soon as it is created, keeps the screen state
 * in step with each loading result, and then handles the user's choice of payment option.
 * getPaymentData maps the UI service infos to domain ones, collects the repository flow in
 * viewModelScope and, on success, builds the option list and the selection and posts an analytics
 * event. selectPaymentOption turns away unavailable payment types with a default-handler event;
 * otherwise it pays for the current orderId and turns the outcome into success or error events.
 * Both flows write through updateState and eventBus.
 */
package app.payment.base

import androidx.lifecycle.viewModelScope
import app.core.DataMapper
import app.events5.AppEventSource
import app.payment.DefaultPaymentHandler
import app.payment.PaymentViewModel
import app.payment.model.PaymentRequestData
import resource.Resource
import resource.asResource
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import paging.toDomainServiceInfo
import payment.events.PaymentSuccessful
import payment.ui.state.ErrorPaymentActionEvent
import payment.ui.state.PaymentByCardSuccessfulEvent
import payment.ui.state.PaymentItemUi
import payment.ui.state.SendPaymentAnalyticsEvent
import payment.ui.state.toPaymentOptionUi
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi

class DeprecatedServicePaymentViewModel(
    val paymentServices: List<PaymentServiceInfoUi>,
    val repository: DataMapper,
    private val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter
) : PaymentViewModel(repository) {

    override val analytics: NavigationRouter
        get() = analyticsSender

    /**
     * The service list is the only value a caller passes in; the other constructor parameters are
     * not part of this interface.
     */
    interface DeprecatedServicePaymentViewModelFactory {
        fun create(paymentServices: List<PaymentServiceInfoUi>): DeprecatedServicePaymentViewModel
    }

    /**
     * Loading starts during construction, so each new instance sends its own request.
     */
    init {
        getPaymentData()
    }

    override fun getPaymentData() {
        val paymentServices = paymentServices.map { it.toDomainServiceInfo() }
        repository.getServicePaymentData(paymentServices)
            .asResource()
            .onEach { resource ->
                updateState {
                    // isLoading is true only for ActionLoading emissions, so any other emission
                    // clears it.
                    copy(
                        isLoading = resource is Resource.ActionLoading,
                        error = resource.error(),
                    )
                }
                if (resource is Resource.Success) {
                    val paymentService = resource.data
                    // maxByOrNull on a Boolean returns the first option with isDefault true. If no
                    // option is default it returns the first option, and an empty list gives null
                    // and no selection. For example, defaults [false, true, true] select the
                    // second option.
                    val selectedOption = paymentService.paymentOptions.maxByOrNull { it.isDefault }
                    val paymentItems = paymentService.paymentOptions.map { it.toPaymentOptionUi() }.toMutableList()
                    val wclAccountData = paymentService.wclAccount.let {
                        PaymentItemUi.WclAccountOptionUi(
                            balance = it.balance,
                            canPay = it.canPay,
                            ownerId = it.ownerId
                        )
                    }
                    // Собственный счёт попадает в список, только если им можно оплатить.
                    if (wclAccountData.canPay) paymentItems.add(wclAccountData)
                    // EmptyPaymentItemUi always ends the list, after the account entry when that
                    // entry is present; two card options and a payable account give four items.
                    paymentItems.add(PaymentItemUi.EmptyPaymentItemUi)
                    updateState {
                        copy(
                            orderId = paymentService.orderId,
                            selectedPaymentItem = selectedOption?.toPaymentOptionUi(),
                            paymentItems = paymentItems,
                            oldPrice = paymentService.oldPrice,
                            priceWithDiscount = paymentService.priceWithDiscount,
                        )
                    }
                    // Posted after the state update, on every successful emission.
                    eventBus.addEvent(SendPaymentAnalyticsEvent(paymentService))
                }
            }
            .launchIn(viewModelScope)
    }

    override fun selectPaymentOption(selectedPaymentOption: PaymentItemUi.PaymentOptionUi) {
        // A type that is not in availablePaymentTypes gets no payment request;
        // DefaultPaymentHandler is posted instead.
        if (availablePaymentTypes.any { it == selectedPaymentOption.paymentType }.not()) {
            eventBus.addEvent(DefaultPaymentHandler)
            return
        }
        // Reads state.orderId at call time, so the orderId comes from the last successful
        // getPaymentData, or from the initial state if none has succeeded.
        repository.payByCard(
            PaymentRequestData(
                state.orderId,
                selectedPaymentOption.ownerId,
                selectedPaymentOption.optionId
            )
        )
            .onEach { resource ->
                updateState {
                    // Errors are not kept in state here; they are posted as
                    // ErrorPaymentActionEvent below.
                    copy(
                        isLoading = resource is Resource.ActionLoading,
                        error = null
                    )
                }
                when (resource) {
                    is Resource.Success -> {
                        // The app-wide success event is sent before the screen event that carries
                        // the payment URL.
                        appEvents.send(PaymentSuccessful)
                        eventBus.addEvent(PaymentByCardSuccessfulEvent(resource.data.paymentUrl))
                    }

                    is Resource.ActionError -> eventBus.addEvent(
                        ErrorPaymentActionEvent(
                            resource.throwable.message
                        )
                    )

                    is Resource.ActionLoading -> Unit
                }
            }
            .launchIn(viewModelScope)
    }
}

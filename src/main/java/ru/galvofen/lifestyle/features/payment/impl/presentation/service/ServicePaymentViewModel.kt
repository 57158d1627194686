/*
 * Loads payment data for a list of services and submits a card payment for the chosen option,
 * publishing the results as screen state and events. Construction starts the load. Each emission
 * of the repository flow updates the loading and error state, and a success builds the option list
 * and raises an analytics event. A card request goes to the same repository only for types in
 * availablePaymentTypes. Its success signals the app event source and passes the payment URL on
 * through the event bus. The sheet reads the services list back for its confirmation event.
 */
package ru.galvofen.lifestyle.features.payment.impl.presentation.service

import androidx.lifecycle.viewModelScope
import payment.flow.PaymentFlowRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.events5.AppEventSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapping.toDomainServiceInfo
import app.payment.DefaultPaymentHandler
import app.payment.PaymentViewModel
import paymentdomain.getServicesPaymentData
import app.payment.base.PaymentDataUpdateCopy
import payment.ui.state.ErrorPaymentActionEvent
import payment.ui.state.PaymentByCardSuccessfulEvent
import payment.ui.state.PaymentItemUi
import payment.ui.state.PaymentScreenState
import payment.ui.state.SendPaymentAnalyticsEvent
import payment.ui.state.toPaymentOptionUi
import shared.PaymentRequest
import resource.Resource
import resource.asResult
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentServiceInfoUi
import shared.DefaultInstance

class ProductPaymentViewModel @AssistedInject constructor(
    @Assisted services: ArrayList<PaymentServiceInfoUi>,
    private val savedStateHandle: PaymentFlowRepository,
    val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter
) : PaymentViewModel(savedStateHandle) {

    /**
     * Declared above init so that it is already set when getPaymentData runs during construction.
     */
    val services: List<PaymentServiceInfoUi> = services

    init {
        getPaymentData()
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    override fun getPaymentData() {
        savedStateHandle.getServicesPaymentData(services.map { it.toDomainServiceInfo() })
            .asResult()
            .onEach {
                // Every emission resets the state, so a later emission clears both the loading
                // flag and an earlier error.
                updateState { _ -> copy(isLoading = it is Resource.ActionLoading, error = it.errorOrNull()) }
                if (it is Resource.Success) {
                    val sumAllAmounts = it.data
                    // maxByOrNull on a Boolean picks the first true. With flags [false, true,
                    // true] it returns the second option. With no default it returns the first
                    // option, and with an empty list it returns null.
                    val defaultPaymentOptionUi = sumAllAmounts.paymentOptions
                        .maxByOrNull { it.isDefault }
                        ?.toPaymentOptionUi()

                    // The account option is listed only when it can pay
                    val allOptions = sumAllAmounts.paymentOptions
                        .map { it.toPaymentOptionUi() }
                        .plus(
                            sumAllAmounts.wclAccount
                                .let {
                                    PaymentItemUi.WclAccountOptionUi(
                                        balance = it.balance,
                                        canPay = it.canPay,
                                        ownerId = it.ownerId
                                    )
                                }
                                .takeIf { it.canPay }
                                .let(::listOfNotNull)
                        )
                        .plus(PaymentItemUi.EmptyPaymentItemUi)

                    updateState(PaymentDataUpdateCopy(defaultPaymentOptionUi, allOptions, sumAllAmounts))

                    // Raised only after the state holds the new options.
                    eventBus.addEvent(SendPaymentAnalyticsEvent(it.data))
                }
            }
            .launchIn(viewModelScope)
    }

    override fun sendPaymentByCardRequest(selectedPaymentOption: PaymentItemUi.PaymentOptionUi) {
        // An unsupported type sends no request and only emits DefaultPaymentHandler.
        if (selectedPaymentOption.paymentType !in availablePaymentTypes) {
            eventBus.addEvent(DefaultPaymentHandler)
        } else {
            val orderId = getState().orderId
            val ownerId = selectedPaymentOption.ownerId
            val optionId = selectedPaymentOption.optionId

            savedStateHandle.sendPaymentByCard(
                PaymentRequest(
                    orderId = orderId,
                    ownerId = ownerId,
                    optionId = optionId
                )
            )
                .onEach {
                    // The error is always cleared here because request failures are reported as
                    // ErrorPaymentActionEvent, not through state.
                    updateState { _ -> copy(isLoading = it is Resource.ActionLoading, error = null) }
                    if (it is Resource.ActionError) {
                        eventBus.addEvent(ErrorPaymentActionEvent(it.error.message))
                    } else if (it is Resource.Success) {
                        // The app-wide signal is sent before the screen gets the payment URL.
                        appEvents.send(DefaultInstance)
                        eventBus.addEvent(PaymentByCardSuccessfulEvent(it.data.paymentUrl))
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Supplies the services list at creation time, since it does not come from the injection
     * graph.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(@Assisted services: ArrayList<PaymentServiceInfoUi>): ProductPaymentViewModel
    }

}

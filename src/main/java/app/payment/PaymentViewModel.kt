/*
 * Holds the payment screen's state and the actions shared by every payment flow. Subclasses supply
 * loading the data and paying by card. This class routes the pay button by the selected item, runs
 * account payments and new-card binding through PaymentFlowRepository, and changes screens.
 * Results reach the fragment as state updates or as events posted to eventBus.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import app.payment.model.AmountPaymentData
import resource.Resource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import payment.ui.state.BindNewCardEvent
import payment.ui.state.ErrorBindNewCardEvent
import payment.ui.state.PaymentItemUi
import payment.ui.state.PaymentScreenState
import payment.flow.PaymentFlowRepository
import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentType
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentScreen
import ui.base.StatefulViewModel

abstract class PaymentViewModel(
    val paymentRepository: PaymentFlowRepository,
) : StatefulViewModel<PaymentScreenState>() {

    /**
     * Loads the payment options, order and prices into the state.
     */
    abstract fun getPaymentData()

    /**
     * Pays the order with the chosen card option.
     */
    abstract fun sendPaymentByCardRequest(selectedPaymentOption: PaymentItemUi.PaymentOptionUi)

    /**
     * Open hook between the pay button and the card request. By default it forwards straight to
     * sendPaymentByCardRequest.
     */
    open fun selectPaymentOption(paymentItem: PaymentItemUi.PaymentOptionUi) = sendPaymentByCardRequest(paymentItem)

    /**
     * The pay button: a selected card option is paid through sendPaymentByCardRequest; the account
     * pays the order's price from its balance (the first commit's pay click, app.payment.ClickHandler
     * kind 0, and its result onPayByWclAccount).
     */
    open fun onConfirmPayment() {
        // Routes by the current selection. A card goes to selectPaymentOption. The account pays
        // priceWithDiscount for state.orderId with the item's ownerId, and each emission is passed
        // to onPayByWclAccount. With no selection nothing happens.
        when (val item = state.selectedPaymentItem) {
            is PaymentItemUi.PaymentOptionUi -> selectPaymentOption(item)
            is PaymentItemUi.WclAccountOptionUi ->
                paymentRepository.payByWclAccount(AmountPaymentData(state.priceWithDiscount, state.orderId, item.ownerId))
                    .onEach { onPayByWclAccount(it) }
                    .launchIn(viewModelScope)
            else -> Unit
        }
    }

    /** The error panel's retry: loads the payment data again. */
    fun load() = getPaymentData()

    /**
     * The sheet opens on the confirmation screen, not loading, with no error, no options, no
     * selection and a price of 0.0 until getPaymentData fills them in.
     */
    override fun createInitialState(): PaymentScreenState = PaymentScreenState(
        isLoading = false,
        error = null,
        orderId = "",
        selectedPaymentItem = null,
        paymentItems = emptyList(),
        oldPrice = null,
        priceWithDiscount = 0.0,
        currentScreen = PaymentScreen.PAYMENT_CONFIRMATION
    )

    val availablePaymentTypes = listOf(PaymentType.QR, PaymentType.MIR, PaymentType.VISA, PaymentType.MASTER_CARD, PaymentType.BANK_CARD)

    /**
     * Set by bindNewCard and separate from state.orderId. The fragment's onResume reads it to
     * check the binding status.
     */
    var orderId: String? = null

    fun bindNewCard() {
        paymentRepository.bindNewCard()
            .onEach {
                // The loading flag is true only while the resource is ActionLoading, so any other
                // emission clears it.
                updateState { _ ->
                    copy(isLoading = it is Resource.ActionLoading)
                }
                when (it) {
                    is Resource.ActionError -> eventBus.post(ErrorBindNewCardEvent(it.error.message))

                    is Resource.Success -> {
                        // The event is posted before orderId is stored. The fragment opens the url
                        // from the event, and orderId is read later on resume.
                        eventBus.post(BindNewCardEvent(it.data))
                        orderId = it.data.orderId
                    }
                    else -> Unit

                }
            }
            .launchIn(viewModelScope)
    }

    fun navigateTo(nextScreen: PaymentScreen) {
        // Changing screens updates only currentScreen. The fragment's StateBinder then swaps the
        // list and footer and sets the toolbar icon.
        updateState { copy(currentScreen = nextScreen) }
    }
}

/*
 * Hosts the payment bottom sheet. The user picks a card, the account balance or a new card, and
 * then confirms the payment. A PaymentViewModel subclass owns a PaymentScreenState. The
 * StateBinder maps each state change onto the views. Clicks and adapter callbacks turn into
 * view-model calls or state updates, and the view model's event bus drives the side effects. The
 * fragment reacts to each event with a toast, a dismiss, or a hand-off of a payment or
 * card-binding url to the subclass through openPaymentUrl.
 */
package app.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.error.ApiErrorException
import app.payment.options.PaymentOptionsAdapter
import resource.Resource
import app.resources.R
import app.resources11.ToastType
import app.ui.extensions.observeFlow
import dialogs2.BaseBottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import payment.ui.state.BindNewCardEvent
import payment.ui.state.DismissPaymentEvent
import payment.ui.state.ErrorBindNewCardEvent
import payment.ui.state.ErrorPaymentActionEvent
import payment.ui.state.PaymentByCardSuccessfulEvent
import payment.ui.state.PaymentItemUi
import payment.ui.state.PaymentScreenState
import payment.ui.state.PaymentView
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.core.common.utils.formatPrice
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentScreen.PAYMENT_CONFIRMATION
import ru.galvofen.lifestyle.features.payment.impl.presentation.model.PaymentScreen.PAYMENT_OPTION_CHOOSING
import statebinder.StateBinder
import ui.base.ViewEvent
import ui.paymenterror.PaymentFragmentBinding

/**
 * Base bottom sheet for choosing a payment option and confirming the payment.
 * A selected card is passed to [onPaymentOptionSelected]; paying with the account
 * balance is handled by [onWclAccountSelected].
 */
abstract class PaymentSheetFragment : BaseBottomSheetDialog<PaymentFragmentBinding>(), PaymentView {

    abstract val paymentViewModel: PaymentViewModel

    /**
     * Private alias of the subclass's view model, so every call in this class goes through one
     * property.
     */
    private val viewModel: PaymentViewModel get() = paymentViewModel

    override fun getDialogTag(): String = PaymentSheetFragment::class.java.simpleName

    private var orderId: String? = null

    /**
     * Caps the option list at this share of the screen height. For a 2000 px tall display the
     * limit is 1600 px, as applied in onViewCreated.
     */
    private val heightRatio = 0.8

    /**
     * The adapter calls back into this fragment as the PaymentView, which reaches
     * onPaymentOptionSelected, onWclAccountSelected and onAddNewCardSelected.
     */
    private val paymentAdapter = PaymentOptionsAdapter(this)

    protected abstract fun openPaymentUrl(url: String?)

    protected abstract fun dismissSheet()

    /**
     * Turns each PaymentScreenState emitted by the view model into view updates. A section runs
     * only when the fields it watches change, so unrelated updates leave the other views
     * untouched.
     */
    private val viewState = StateBinder.Builder<PaymentScreenState>().apply {
        // Re-rendered only when the screen, the loading flag or the error changes
        watch(
            { it },
            { state ->
                val isLoading = state.isLoading
                val error = state.error
                binding.loadingView.isLoading = isLoading
                // Loading takes priority over the error. While isLoading is true the error panel
                // stays hidden even if an error is still set.
                val showError = !isLoading && error != null
                binding.paymentErrorLayout.root.isVisible = showError
                if (showError && error != null) {
                    binding.paymentErrorLayout.run {
                        // An ApiErrorException shows its own title and message and hides retry.
                        // Any other error shows the common texts with a retry button that calls
                        // load().
                        val apiError = error is ApiErrorException
                        if (apiError) {
                            titleView.text = error.title
                            descriptionView.text = error.message

                        } else {
                            titleView.text = getString(R.string.error_dialog_common_title)
                            descriptionView.text = getString(R.string.error_dialog_common_message)
                        }
                        retryButton.isVisible = !apiError
                    }
                }

                // Content shows only when not loading and without an error, and then only the part
                // for the current screen. On PAYMENT_CONFIRMATION the footer shows and the list is
                // gone. On PAYMENT_OPTION_CHOOSING the list shows and the footer is invisible but
                // still takes its space.
                val showContent = !isLoading && error == null
                val currentScreen = state.currentScreen
                binding.footerLayout.root.isInvisible = !(showContent && currentScreen == PAYMENT_CONFIRMATION)
                binding.contentLayout.root.isVisible = showContent && currentScreen == PAYMENT_OPTION_CHOOSING
            },
            { oldState, newState ->
                newState?.currentScreen != oldState?.currentScreen ||
                    newState?.isLoading != oldState?.isLoading ||
                    newState?.error != oldState?.error
            }
        )
        // The back arrow appears only on the option list, and its click returns to the
        // confirmation screen.
        onChange(PaymentScreenState::currentScreen) { currentScreen ->
            binding.toolbar.navigationIcon = when (currentScreen) {
                PAYMENT_CONFIRMATION -> null
                PAYMENT_OPTION_CHOOSING -> AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            }
        }
        // Redraws the adapter so the selected option is marked, then fills the footer's option
        // row.
        onChange(PaymentScreenState::selectedPaymentItem) { paymentItemUi ->
            paymentAdapter.selectedOption = paymentItemUi
            paymentAdapter.notifyDataSetChanged()

            // Any value other than a card or the account, including null, is shown as the
            // add-new-card entry with the card icon.
            val optionName = when (paymentItemUi) {
                is PaymentItemUi.PaymentOptionUi -> paymentItemUi.optionName
                is PaymentItemUi.WclAccountOptionUi -> getString(R.string.payment_type_wcl_account)
                else -> getString(R.string.payment_type_add_new_card_title)
            }

            val iconResId = when (paymentItemUi) {
                is PaymentItemUi.PaymentOptionUi -> paymentItemUi.iconResId
                is PaymentItemUi.WclAccountOptionUi -> R.drawable.ic_wcl_account
                else -> R.drawable.ic_card
            }

            binding.footerLayout.optionTitle.text = optionName
            binding.footerLayout.optionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconResId?.let { AppCompatResources.getDrawable(binding.footerLayout.optionTitle.context, it) },
                null,
                null,
                null
            )
            // With nothing selected the pay button stays disabled, so onConfirmPayment is not
            // reached from it.
            binding.footerLayout.paymentButton.isEnabled = paymentItemUi != null
        }
        // Replaces the adapter's contents in place rather than swapping the list object.
        onChange(PaymentScreenState::paymentItems) {
            paymentAdapter.items.clear()
            paymentAdapter.items.addAll(it)
            paymentAdapter.notifyDataSetChanged()
        }
        onAnyChange(
            StateBinder.Builder.anyOf(PaymentScreenState::priceWithDiscount, PaymentScreenState::oldPrice)
        ) { state ->
            binding.footerLayout.run {
                // The pay button always shows the discounted price formatted as RUB. The price
                // text is rewritten only when there is a discount; otherwise its group is hidden
                // and the old text stays.
                val hasDiscount = state.hasDiscount
                paymentDiscountGroup.isVisible = hasDiscount
                val payButtonText = getString(
                    R.string.action_pay_amount,
                    CurrencyUtils.format(state.priceWithDiscount, CurrencyUtils.CurrencyCode.RUB)
                )
                paymentButton.text = payButtonText
                if (hasDiscount) {
                    priceText.text = formatPrice(
                        priceKopecs = state.priceWithDiscount,
                        discountPriceKopecs = state.oldPrice,
                        valuteFontSize = 8,
                        freePriceText = getString(R.string.common_free)
                    )
                }
            }
        }
        // Mirrors the state's orderId into this fragment's field.
        onChange(PaymentScreenState::orderId) {
            orderId = it
        }
    }.build()

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = PaymentFragmentBinding.inflate(inflater, container, false)

    /**
     * Any cancel, whether from outside taps, the system back or the close action, ends in the
     * subclass's dismissSheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissSheet()
    }

    override fun isBackPressEnabled(): Boolean {
        // From the option list, back steps to the confirmation screen and reports back as not
        // enabled. Only the confirmation screen lets back through.
        if (viewModel.state.currentScreen == PAYMENT_OPTION_CHOOSING) {
            viewModel.navigateTo(PAYMENT_CONFIRMATION)
            return false
        }
        return true
    }

    /** The close action cancels the dialog, so onCancel closes the sheet through the subclass. */
    override fun onCancel() {
        requireDialog().cancel()
    }

    /**
     * The view model starts card binding. Its BindNewCardEvent opens the binding url, and onResume
     * checks the result.
     */
    override fun onAddNewCardSelected() {
        viewModel.bindNewCard()
    }

    override fun onResume() {
        super.onResume()
        val paymentViewModel = viewModel
        // viewModel.orderId is set only after bindNewCard succeeds. So this check runs on
        // returning from the binding page, and on every later resume while that id is set. The
        // loading flag follows the resource, and a failure is posted as ErrorBindNewCardEvent,
        // which handleViewEvent shows as a toast. Each run launches a new collection in the view
        // model's scope.
        paymentViewModel.orderId?.let { orderId ->
            paymentViewModel.paymentRepository.checkNewCardBindingStatus(orderId)
                .onEach { resource ->
                    paymentViewModel.updateState { copy(isLoading = resource is Resource.ActionLoading) }
                }
                .catch { error ->
                    paymentViewModel.eventBus.post(ErrorBindNewCardEvent(error.message))
                }
                .launchIn(paymentViewModel.viewModelScope)
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentLayout.run {
            recyclerView.adapter = paymentAdapter
            // The content root must be a ConstraintLayout child, or the cast throws. Its max
            // height is screen height times heightRatio.
            root.layoutParams = (root.layoutParams as ConstraintLayout.LayoutParams).let {
                it.matchConstraintMaxHeight = (requireActivity().resources.displayMetrics.heightPixels * heightRatio).toInt()
                it
            }

        }
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateTo(PAYMENT_CONFIRMATION)
        }

        binding.footerLayout.paymentButton.setOnClickListener {
            viewModel.onConfirmPayment()
        }

        // Tapping the footer's option row opens the option list.
        binding.footerLayout.optionContainer.setOnClickListener {
            viewModel.navigateTo(PAYMENT_OPTION_CHOOSING)
        }

        binding.paymentErrorLayout.retryButton.setOnClickListener {
            viewModel.load()
        }
        // Listeners are set before observation starts, so the first rendered state already has
        // working controls.
        observeFlow(viewModel.stateFlow, viewState::render)
        observeFlow(viewModel.eventBus.asFlow(), ::handleViewEvent)
    }

    /**
     * Picking a card stores it as the selection and returns to the confirmation screen. This only
     * selects the card; onConfirmPayment does the paying.
     */
    override fun onPaymentOptionSelected(paymentOption: PaymentItemUi.PaymentOptionUi) {
        viewModel.updateState { copy(selectedPaymentItem = paymentOption) }
        viewModel.navigateTo(PAYMENT_CONFIRMATION)
        binding.toolbar.title = getString(R.string.payment_title)
    }

    override fun onWclAccountSelected(wclAccount: PaymentItemUi.WclAccountOptionUi) {
        // The account is chosen only if it can pay and its balance covers the discounted price.
        // For example, a balance of 500.0 against a price of 750.0 shows the error toast, keeps
        // the previous selection and stays on the list.
        if (wclAccount.canPay && wclAccount.balance >= viewModel.state.priceWithDiscount) {
            viewModel.updateState { copy(selectedPaymentItem = wclAccount) }
            viewModel.navigateTo(PAYMENT_CONFIRMATION)
        } else {
            getString(R.string.payment_type_cant_pay_by_wcl_account_message)
                .showToast(ToastType.Error)
        }
    }

    /**
     * Handles one-off events from the view model's bus. An ErrorPaymentActionEvent without a
     * message falls back to the common error text, and unknown events are ignored.
     */
    private fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is ErrorBindNewCardEvent -> {
                getString(R.string.payment_type_error_bind_new_card).showToast(ToastType.Error)
            }
            is BindNewCardEvent -> {
                // The sheet stays open while the binding page is shown, so onResume can pick up
                // the binding status.
                openPaymentUrl(event.bindNewCardData.bindNewCardUrl)
            }
            is PaymentByCardSuccessfulEvent -> {
                // The order is paid on the bank's page: the sheet closes and hands its url on.
                dismiss()
                openPaymentUrl(event.paymentUrl)
            }
            is ErrorPaymentActionEvent -> {
                (event.message ?: getString(R.string.error_dialog_common_message)).showToast(ToastType.Error)
            }
            // Paid from the account: no page to open, the sheet closes (PaymentSheetEventHandler's branch).
            DismissPaymentEvent -> {
                dismiss()
                openPaymentUrl(null)
            }
            else -> Unit
        }
    }
}

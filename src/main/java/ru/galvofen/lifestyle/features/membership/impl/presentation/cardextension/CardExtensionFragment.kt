/*
 * Shows a membership renewal offer and lets the user pay for it or share a payment link. The state
 * holder re-renders name, freezing time, discount, prices, clubs and services whenever the loading
 * flag or membership price in the view model state changes. The pay button builds a
 * ServicePaymentBottomSheet and keeps it in couponHolder. When the sheet reports a finished
 * payment, the fragment reads the order id back from that sheet and asks the view model to check
 * its status. Share-link events from the view model open a system chooser with the link text.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension

import app.routing.NavigationRouter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.membership.inject.CardExtensionFragmentArgs
import app.membership.inject.CardExtensionFragmentBase
import app.membership.inject.CardExtensionState
import app.membership.inject.CardExtensionViewModelFactory
import app.membership.inject.SharePayLinkEvent
import app.ui.binding2.CardExtensionBinding
import kotlinx.coroutines.launch
import membershipresources.R
import events.UiEvent
import app.ui.extensions.findNavHostChild
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet
import state.StateHolder

class CardExtensionFragment : CardExtensionFragmentBase<CardExtensionBinding, CardExtensionState, CardExtensionViewModel>(), ServicePaymentBottomSheet.ServicePaymentView {

    /**
     * Lateinit, so it must be assigned before the pay button is tapped, or the track call throws.
     */
    lateinit var analyticsSender: NavigationRouter

    lateinit var viewModelFactory: CardExtensionViewModel.Factory

    val args: CardExtensionFragmentArgs by navArgs()

    /**
     * Created lazily by the viewModels delegate on first access and scoped to this fragment, with
     * the fragment arguments passed to the factory.
     */
    val cardViewModel: CardExtensionViewModel by viewModels {
        CardExtensionViewModelFactory(this, arguments, this)
    }

    /**
     * Clubs past this count are not named and are shown only as a number.
     */
    private val maxVisibleClubs = 2
    /**
     * Null until the first pay tap; each tap replaces it with a new sheet, and onPaymentFinished
     * reads the order id from whichever sheet is stored.
     */
    var couponHolder: ServicePaymentBottomSheet? = null

    // Re-renders the screen whenever the loading flag or the membership price changes.
    @SuppressLint("SetTextI18n")
    private val adapter: StateHolder<CardExtensionState> = StateHolder.Builder<CardExtensionState>().apply {
                bindCombined(CardExtensionState::isLoading, CardExtensionState::membershipPrice) { state: CardExtensionState ->
                    getBinding().loadingView.setLoading(state.isLoading)
                    // With no price yet, only the loading flag is applied and the detail views
                    // keep their earlier content and visibility.
                    state.membershipPrice?.run {
                        val discountText = discountMessage
                        getBinding().apply {
                            membershipName.text = name
                            freezingTime.text =
                                resources.getQuantityString(
                                    R.plurals.days,
                                    maxFreezingAmount,
                                    maxFreezingAmount
                                )
                            if (discountText.isEmpty()) {
                                discountMessage.isVisible = false
                            } else {
                                discountMessage.text = discountText
                                discountMessage.isVisible = true
                            }
                            // The struck-through old price appears only for a positive amount; an
                            // amount of 0 hides it. OR-ing the flag is harmless when it is already
                            // set.
                            if (amount > 0) {
                                oldPriceText.text = formatPrice(amount)
                                oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                oldPriceText.isVisible = true
                            } else {
                                oldPriceText.isVisible = false
                            }
                            // For example, an amountDiscount of 12500 renders as "12 500 ₽".
                            priceText.text = "${formatPrice(amountDiscount)} \u20BD"
                            val clubNames = clubs.map { it.name }
                            clubsBox.isVisible = clubNames.isNotEmpty()
                            // For ["A","B","C","D"], the plural-style resource gets A, B and 2.
                            // For two or fewer clubs, the names are joined as "A, B". An empty
                            // list gives "" and the box is hidden.
                            clubsBox.content = (
                                if (clubNames.size > maxVisibleClubs) {
                                    getString(
                                        R.string.membership_clubs_many_content,
                                        clubNames[0],
                                        clubNames[1],
                                        clubNames.size - maxVisibleClubs,
                                    )
                                } else clubNames.joinToString(", ")
                            )

                            // Inside this run the receiver is the view, so resources is qualified
                            // with the fragment to avoid resolving to the view's own property.
                            servicesBox.run {
                                val servicesCount = packageItems.size
                                isVisible = servicesCount > 0
                                content = (
                                    this@CardExtensionFragment.resources.getQuantityString(
                                        R.plurals.services_count, servicesCount, servicesCount
                                    )
                                )
                                // Listeners are set again on every render and replace the previous
                                // ones, so each view keeps a single listener.
                                setOnClickListener {
                                    cardViewModel.onServicesClicked()
                                }
                            }
                            clubsBox.setOnClickListener {
                                cardViewModel.onClubsClicked()
                            }

                            shareLink.setOnClickListener {
                                // this@run is the membership price captured by the enclosing run
                                // at render time.
                                cardViewModel.onShareLinkClicked(this@run)
                            }


                            payRenew.setOnClickListener {
                                // The pay button's listener (the left-out app/dispatch/ClickDispatcher's last branch): analytics of
                                // the state's price, then the payment sheet of the rendered price, held in couponHolder.
                                cardViewModel.getState().membershipPrice?.run {
                                    analyticsSender.track("MembershipStartBuyButton", "name" to name, "uid" to uid, "price" to amount,
                                        "price_discount" to amountDiscount, "isPromo" to isPromo, "discountPercent" to discountPercent)
                                }
                                // The sheet is built even when the state has no price at tap time,
                                // because it uses the uid captured when the screen was rendered.
                                couponHolder = ServicePaymentBottomSheet().apply {
                                    arguments = bundleOf("services" to arrayOf(PaymentServiceInfoParams(this@run.uid, PaymentServiceType.PACKAGE)),
                                        "shouldBottomSheetDismissedInvokedKey" to false)
                                }
                                // Shown through the child fragment manager, so the sheet lives
                                // under this fragment.
                                couponHolder?.showDialog(childFragmentManager)
                            }
                            // These views are made visible only once a price has been rendered.
                            scrollView.isVisible = true
                            payRenew.isVisible = true
                            shareLink.isVisible = true
                            shareLinkArrow.isVisible = true
                        }
                    }
                    // The binder lambda must return Unit; the ?.run result is discarded.
                    Unit
                }
    }.build()

    /**
     * Hands the base class the holder built above, which drives rendering.
     */
    override fun getStateStore() = adapter

    // Groups the digits of the price by three, separated by spaces.
    private fun formatPrice(amount: Int): String {
        // Reverses the digits, cuts them into groups of 3, then reverses back. For example,
        // 1234567 becomes "7654321", then "765 432 1", then "1 234 567".
        return amount.toString().trim().reversed().chunked(3).joinToString(" ").reversed().trim()
    }

    override fun onPaymentFinished(isLastPayment: Boolean) {
        // Nothing happens if no sheet was opened or its state has no order id yet.
        couponHolder?.viewModel?.getState()?.orderId?.run {
            val viewModel = getStatefulViewModel()
            // Runs in the view model's scope, so the check lasts as long as the view model rather
            // than the fragment view.
            viewModel.viewModelScope.launch {
                viewModel.checkPaymentStatus(this@run, isLastPayment)
            }
        }
    }

    override fun onOpenLink(uri: Uri, webUrl: String) {
        openUri(uri, webUrl)
    }

    /**
     * The cancel, error and success callbacks do nothing here; the payment status is checked only
     * through onPaymentFinished.
     */
    override fun onPaymentCancelled() = Unit

    override fun onPaymentError() {}

    override fun onPaymentSuccess(paidServices: ArrayList<*>) {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CardExtensionBinding.inflate(inflater, container, false)

    override fun bindViews(binding: CardExtensionBinding) {
        // Hides the host's bottom bar while this screen is shown; nothing here shows it again.
        findNavHostChild()?.setBottomBarVisible(false)
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // Menu clicks are consumed by returning true but trigger no action.
            toolbar.setOnMenuItemClickListener { true }
            // Starts with the loader off; the state binder switches it afterwards.
            loadingView.setLoading(false)
        }
    }

    override fun getStatefulViewModel() = cardViewModel

    override fun handleEvent(event: UiEvent) {
        // A share event sends the URL as plain text through a chooser; every other event goes to
        // the base handler.
        when (event) {
            is SharePayLinkEvent -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, event.url)
                    type = getString(R.string.intent_text_plain_type)
                }
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_pay_link_title)))
            }

            else -> super.handleEvent(event)
        }
    }

}

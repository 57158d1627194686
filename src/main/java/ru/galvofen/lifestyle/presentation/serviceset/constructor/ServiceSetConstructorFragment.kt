/*
 * Binds the constructor's state to the screen and turns taps into view model work. stateHolder
 * binds each state property, or a pair of them, to the views that show it. Chip clicks go to
 * handlers built with this fragment. The order button runs OrderServiceSetCoroutine in the view
 * model's scope. handleEvent answers OrderServiceSetSuccessfulEvent by showing
 * ServicePaymentBottomSheet and starting OrderSuccessCoroutine. All payment callbacks except
 * onOpenLink do nothing.
 */
package ru.galvofen.lifestyle.presentation.serviceset.constructor

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.routing.NavigationRouter
import app.resources3.StringIds
import dialogs.handleUiEvent
import events.UiEvent
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.FragmentServiceSetConstructorBinding
import ru.galvofen.lifestyle.domain.serviceset.model.OrderServiceSetType
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceInfoParams
import ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params.PaymentServiceType
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet
import serviceset.constructor.OrderServiceSetCoroutine
import serviceset.constructor.OrderServiceSetSuccessfulEvent
import serviceset.constructor.OrderSuccessCoroutine
import serviceset.constructor.ServiceDurationSelected
import serviceset.constructor.ServiceSetConstructorFragmentArgs
import serviceset.constructor.ServiceSetConstructorState
import serviceset.constructor.ServiceSetConstructorViewModelFactory
import serviceset.constructor.ServicesCountSelected
import serviceset.constructor.TrainerCategorySelected
import state.StateHolder
import javax.inject.Inject

/**
 * A package for purchase put together: its visits count, durations and trainer category chips (the view
 * model narrows each choice to the items the club offers), the chosen item's price, and the order button,
 * whose order (OrderServiceSetCoroutine) opens the payment sheet for it.
 */
class ServiceSetConstructorFragment : ServiceSetConstructorBaseFragment(), ServicePaymentBottomSheet.ServicePaymentView {

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ServiceSetConstructorViewModel.Factory

    val args: ServiceSetConstructorFragmentArgs by navArgs()

    /**
     * The view model is built by ServiceSetConstructorViewModelFactory from this fragment and its
     * arguments bundle; viewModels creates it on first access and keeps it in the fragment's view
     * model store.
     */
    val viewModel: ServiceSetConstructorViewModel by viewModels {
        ServiceSetConstructorViewModelFactory(this, arguments, this)
    }

    private val binding: FragmentServiceSetConstructorBinding get() = getBinding()

    private val stateHolder: StateHolder<ServiceSetConstructorState> =
        StateHolder.Builder<ServiceSetConstructorState>().apply {
            bind(ServiceSetConstructorState::isContentLoading) { isLoading ->
                binding.loadingView.setLoading(isLoading)
            }
            bind(ServiceSetConstructorState::isOrderLoading) { isLoading ->
                binding.orderButton.setLoading(isLoading)
                binding.orderLoadingOverlay.isVisible = isLoading
            }
            // This binding and the next two hand bindChips the chosen value together with the
            // values the state offers, so each chip group receives both in one call.
            bind(StateHolder.Properties(ServiceSetConstructorState::selectedServicesCount, ServiceSetConstructorState::availableServicesCount)) { state ->
                binding.servicesCountChipsView.bindChips(state.selectedServicesCount, state.availableServicesCount)
            }
            bind(StateHolder.Properties(ServiceSetConstructorState::selectedDuration, ServiceSetConstructorState::availableDurations)) { state ->
                binding.durationChipsView.bindChips(state.selectedDuration, state.availableDurations)
            }
            bind(StateHolder.Properties(ServiceSetConstructorState::selectedTrainerCategory, ServiceSetConstructorState::availableTrainerCategories)) { state ->
                binding.trainersCategoryChipsView.bindChips(state.selectedTrainerCategory, state.availableTrainerCategories)
            }
            // The empty view shows only once loading has ended with no items. For example,
            // isContentLoading false with constructorItems empty shows it, while a load still
            // running, or any non-empty list, hides it.
            bind(StateHolder.Properties(ServiceSetConstructorState::isContentLoading, ServiceSetConstructorState::constructorItems)) { state ->
                binding.emptyConstructorView.isVisible = !state.isContentLoading && state.constructorItems.isEmpty()
            }
            // A null item means nothing is chosen: ordering is disabled and the button shows the
            // plain title. Otherwise the title carries the discounted amount, formatted as
            // roubles.
            bind(ServiceSetConstructorState::selectedConstructorItem) { item ->
                binding.orderButton.isEnabled = item != null
                binding.orderButton.text = if (item == null) getString(StringIds.service_set_constructor_order)
                else getString(StringIds.service_set_constructor_order_with_amount, CurrencyUtils.format(item.discountedAmount, CurrencyUtils.CurrencyCode.RUB))
                // The full price shows beside the order's amount only when a discount lowers it.
                val discounted = item != null && item.discountedAmount < item.amount
                binding.discountGroup.isVisible = discounted
                binding.priceWithDiscountText.isVisible = discounted
                // The text is set only for a non-null item; with no item it keeps its last value
                // but stays hidden. For example, amount 5000 with discountedAmount 4000 puts 4000
                // on the button and shows 5000 here, while equal amounts hide both discount views.
                if (item != null) binding.priceWithDiscountText.text = getString(
                    StringIds.service_set_constructor_price_with_discount,
                    CurrencyUtils.format(item.amount, CurrencyUtils.CurrencyCode.RUB)
                )
            }
        }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentServiceSetConstructorBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentServiceSetConstructorBinding) {
        // The screen name is reported every time bindViews runs.
        analyticsSender.navigate("ServicePackConstructorScreen")
        binding.toolbar.title = args.serviceSetForPurchase.name
        // The toolbar's back arrow goes through the activity's back dispatcher, so registered back
        // callbacks handle it just as they handle the system back button.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.emptyConstructorView.titleRes = StringIds.service_set_constructor_empty_title
        // Each chip group gets its own click handler, and each handler is built with this
        // fragment.
        binding.servicesCountChipsView.onChipClicked = ServicesCountSelected(this)
        binding.durationChipsView.onChipClicked = ServiceDurationSelected(this)
        binding.trainersCategoryChipsView.onChipClicked = TrainerCategorySelected(this)
        binding.orderButton.setOnClickListener {
            // A tap with nothing chosen is ignored; the selectedConstructorItem binding also keeps
            // the button disabled in that case.
            val item = viewModel.state.selectedConstructorItem ?: return@setOnClickListener
            analyticsSender.sendEvent("TapOrderServicePack")
            // The order runs in viewModelScope, so it is cancelled only when the view model is
            // cleared and not when this view is destroyed.
            viewModel.viewModelScope.launch { OrderServiceSetCoroutine(item, viewModel).execute() }
        }
    }

    override fun getStateStore(): StateHolder<ServiceSetConstructorState> = stateHolder

    override fun getStatefulViewModel(): ServiceSetConstructorViewModel = viewModel

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is OrderServiceSetSuccessfulEvent -> {
                // The ordered package is paid in the services' payment sheet; the sheet then shows the order's success.
                val sheet = ServicePaymentBottomSheet().apply {
                    // Each ordered item becomes one PaymentServiceInfoParams carrying its uid, and
                    // all of them go in one array under "services". For example, a PACKAGE item
                    // and an INVOICE item give an array of two with those payment types.
                    arguments = bundleOf("services" to event.orderData.map {
                        PaymentServiceInfoParams(
                            it.uid, when (it.type) {
                                OrderServiceSetType.PACKAGE -> PaymentServiceType.PACKAGE
                                OrderServiceSetType.INVOICE -> PaymentServiceType.INVOICE
                                OrderServiceSetType.UNKNOWN -> PaymentServiceType.UNKNOWN
                            }
                        )
                    }.toTypedArray())
                }
                // The sheet is shown in the child fragment manager with no tag, so its lifecycle
                // follows this fragment.
                sheet.show(childFragmentManager, null)
                // OrderSuccessCoroutine receives this fragment and the sheet. It runs in the
                // view's lifecycle scope, so it is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { OrderSuccessCoroutine(this@ServiceSetConstructorFragment, sheet)() }
            }
            else -> handleUiEvent(event, null)
        }
    }

    /**
     * Except onOpenLink, which passes the link and its web address to openUri, the payment
     * callbacks here are no-ops.
     */
    override fun onPaymentFinished(isSuccess: Boolean) = Unit

    override fun onOpenLink(uri: Uri, webUrl: String) = openUri(uri, webUrl)

    override fun onPaymentCancelled() = Unit

    override fun onPaymentError() = Unit

    override fun onPaymentSuccess(paidServices: ArrayList<*>) = Unit
}

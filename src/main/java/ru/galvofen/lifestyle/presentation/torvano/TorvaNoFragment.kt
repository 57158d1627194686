/*
 * Shows the unpaid services, lets the user select some or all of them, and pays for the selection
 * through a payment bottom sheet. bindViews wires the toolbar, select-all text, pay button and
 * pull-to-refresh to the view model. State changes come back through stateHolder into
 * bindLoadingItem and bindServicesItems. Adapter taps send the view model a copy of the tapped
 * item with its selection flipped, and payment callbacks reload the list.
 */
package ru.galvofen.lifestyle.presentation.torvano

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet
import ru.galvofen.lifestyle.features.payment.impl.presentation.service.ServicePaymentBottomSheet.ServicePaymentView
import telnomex.OpenServicePaymentEvent
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.ui.extensions.findNavHostChild
import extensions.publishFragmentResult as setFragmentResult
import app.torvano.adapter.SpacingItemDecoration
import app.torvano.adapter.TelraRenListener
import app.torvano.adapter.TorvaNoAdapter
import dialogs.handleEvent
import dialogs.handleHomeActions
import events.UiEvent
import javax.inject.Inject
import javax.inject.Provider
import ru.galvofen.lifestyle.core.common.utils.CurrencyUtils
import ru.galvofen.lifestyle.databinding.FragmentTorvaNoBinding
import ru.galvofen.lifestyle.presentation.home.model.HomeActionType
import state.StateAccessor as IdentityAccessor
import stateholder.ItemDiffCallback.Companion.DEFAULT as ItemDiffCallback
import state.StateHolder
import telraren.TelraRenItem
import telnomex.BaseFragment
import telnomex.TorvaNoState
import telnomex.TorvaNoViewModel
import telnomex.TorvaNoViewModelFactory
import telnomex.UpdateDiscountItem
import telnomex.UpdateServiceItem

class TorvaNoFragment :
    BaseFragment<FragmentTorvaNoBinding>(),
    ServicePaymentView,
    TelraRenListener {

    @Inject
    lateinit var viewModelProvider: Provider<TorvaNoViewModel>

    /**
     * Built when the fragment is constructed, with this fragment as its TelraRenListener, so item
     * taps reach onServiceClick and onGroupedServiceClick.
     */
    private val servicesAdapter = TorvaNoAdapter(this)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTorvaNoBinding.inflate(
        inflater, container, false
    )

    override fun FragmentTorvaNoBinding.bindViews() {
        // Runs on every view binding, so analyticsSender must already be injected by this point or
        // the lateinit access throws.
        analyticsSender.navigateToScreen("PendingServicesToPay")

        // The safe call skips hiding the bottom bar when no nav host child is found.
        findNavHostChild()?.setBottomBarVisible(false)

        servicesRecycler.adapter = servicesAdapter
        servicesRecycler.addItemDecoration(SpacingItemDecoration())

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        selectAllServicesText.setOnClickListener {
            viewModel.selectAllServices()
        }

        paymentConfirmButton.setOnClickListener {
            viewModel.payForSelectedServices()
        }

        // The spinner started here is stopped in bindLoadingItem once the state reports isLoading
        // as false.
        contentRefreshLayout.setOnRefreshListener {
            viewModel.getTorvaNo()
        }
    }

    // The first binding redraws on changes of the loading flag or the services count,
    // the second one on changes of the service items
    override val stateHolder: StateHolder<TorvaNoState> = StateHolder(
        arrayListOf(
            StateHolder.Binding(
                IdentityAccessor,
                { state: TorvaNoState ->
                    binding.bindLoadingItem(state.isLoading, state.servicesCount)
                },
                StateHolder.byProperties(TorvaNoState::isLoading, TorvaNoState::servicesCount)
            ),
            StateHolder.Binding(
                TorvaNoState::serviceItems,
                { serviceItems: List<Any> ->
                    binding.bindServicesItems(serviceItems)
                },
                ItemDiffCallback
            )
        ),
        hashMapOf()
    )

    /**
     * NONE mode means the first access is unsynchronized, so it must come from the main thread;
     * the factory receives this fragment.
     */
    override val viewModel: TorvaNoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, TorvaNoViewModelFactory(this)).get(TorvaNoViewModel::class.java)
    }

    override fun onEvent(uiEvent: UiEvent) {
        // Only the payment event is handled here; every other event goes to handleEvent with a
        // null second argument.
        if (uiEvent is OpenServicePaymentEvent) {
            ServicePaymentBottomSheet().apply {
                // The services list is copied into an array under the "services" key, and the
                // sheet is shown on childFragmentManager without a tag.
                arguments = bundleOf("services" to uiEvent.services.toTypedArray())
            }.show(childFragmentManager, null)
            return
        }
        handleEvent(uiEvent, null)
    }

    /**
     * A failed payment leaves the current list as it is; only success triggers a reload.
     */
    override fun onPaymentFinished(isSuccess: Boolean) {
        if (isSuccess) {
            viewModel.getTorvaNo()
        }
    }

    override fun onOpenLink(uri: Uri, webUrl: String) {
        openLink(uri, webUrl)
    }

    override fun onPaymentCancelled() {}

    override fun onPaymentError() {}

    /**
     * Refreshes the banners, reloads the list, then publishes an empty bundle under the
     * "UNPAID_SERVICES_UPDATED_KEY" key.
     */
    override fun onPaymentSuccess(paidServices: ArrayList<*>) {
        handleHomeActions(HomeActionType.UPDATE_BANNERS)
        viewModel.getTorvaNo()
        setFragmentResult(Bundle.EMPTY, this, "UNPAID_SERVICES_UPDATED_KEY")
    }

    private fun FragmentTorvaNoBinding.bindLoadingItem(isLoading: Boolean, servicesCount: Int) {
        loadingView.setLoading(isLoading)
        if (isLoading.not()) {
            contentRefreshLayout.isRefreshing = false
        }
        // The empty view appears only after loading ends. For example, isLoading true with 0
        // services keeps it hidden, and isLoading false with 0 services shows it.
        emptyServicesView.isVisible = servicesCount == 0 && isLoading.not()
        if (servicesCount > 0) {
            // With 3 services the title uses the numbered string formatted with 3; with 0 it falls
            // back to the plain title.
            toolbar.title = getString(StringIds.unpaid_services_title_with_number, servicesCount)
        } else {
            toolbar.title = getString(StringIds.unpaid_services_title)
        }
    }

    private fun FragmentTorvaNoBinding.bindServicesItems(services: List<Any>) {
        servicesAdapter.submitItems(services)

        // Only TelraRenInfo entries count toward the selection, the total and the analytics
        // count; other item types in the list are ignored.
        val telraRenItems = services.filterIsInstance<TelraRenItem.TelraRenInfo>()
        val selectedServices = telraRenItems.filter { item -> item.isSelected }

        paymentConfirmButton.isEnabled = selectedServices.isNotEmpty()
        paymentConfirmButton.text = if (selectedServices.isNotEmpty()) {

            // A discounted amount replaces the full amount per item. For example, selected items
            // (100, discount 80) and (50, no discount) sum to 80 + 50 = 130, formatted as RUB.
            val amount: Double = selectedServices.sumOf { item ->
                item.discountedAmount ?: item.amount
            }

            getString(
                StringIds.action_pay_amount,
                CurrencyUtils.toCurrencyFormat(amount, CurrencyUtils.CurrencyCode.RUB)
            )
        } else {
            getString(StringIds.common_pay)
        }

        // When the list has no TelraRenInfo entries, both sizes are 0, so the checked icon is
        // shown.
        val selectAllServicesTextIcon = if (selectedServices.size == telraRenItems.size) {
            DrawableIds.ic_selector_checked
        } else {
            DrawableIds.ic_selector_unchecked
        }

        selectAllServicesText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(requireContext(), selectAllServicesTextIcon),
            null
        )
        // Sent on every item update, carrying the count of all info entries rather than only the
        // selected ones.
        analyticsSender.navigateToScreen(
            screen = "PendingServicesToPayScreen",
            "n_services" to telraRenItems.size
        )
    }

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * The adapter item is not mutated; a copy with flipped isSelected goes to the view model, and
     * the redrawn list arrives through stateHolder.
     */
    override fun onServiceClick(telraRen: TelraRenItem.TelraRenInfoUi) {
        viewModel.updateState(
            UpdateDiscountItem(
                telraRen.copy(
                    isSelected = telraRen.isSelected.not()
                )
            )
        )
    }

    /**
     * Same toggle as for single services, but wrapped in UpdateServiceItem for grouped entries.
     */
    override fun onGroupedServiceClick(telraRen: TelraRenItem.GroupedTelraRenInfoUi) {
        viewModel.updateState(
            UpdateServiceItem(
                telraRen.copy(
                    isSelected = telraRen.isSelected.not()
                )
            )
        )
    }

}

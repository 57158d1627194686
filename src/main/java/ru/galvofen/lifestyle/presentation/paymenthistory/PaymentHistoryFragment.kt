/*
 * Shows a paged list of payment history entries with a load-state footer, and opens a details
 * dialog when an entry is tapped. Each new paging stream in the view model's state reaches the
 * list through the state holder, which submits it to the item adapter. The footer adapter mirrors
 * the item adapter's append state. bindViews can run more than once, so it removes the listeners
 * it stored last time before adding new ones.
 */
package ru.galvofen.lifestyle.presentation.paymenthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBinding
import app.paymenthistory.ui.PaymentHistoryAdapter
import app.paymenthistory.ui.PaymentHistoryLoadStateAdapter
import app.routing.NavigationRouter
import app.ui.extensions.findNavHostChild
import dialogs.handleUiEvent as dispatchEvent
import javax.inject.Provider
import javax.inject.Inject
import kotlinx.coroutines.launch
import paymenthistory.details.PaymentDetailsFragment
import paymenthistory.BaseFragment
import paymenthistory.PaymentHistoryLoadStateListener
import app.paymenthistory.PaymentHistoryState
import app.paymenthistory.PaymentHistoryViewModel
import app.paymenthistory.PaymentHistoryViewModelFactory
import ru.galvofen.lifestyle.databinding.FragmentPaymentHistoryBinding
import ru.galvofen.lifestyle.presentation.paymenthistory.model.PaymentHistoryItemUi
import stateholder.ItemDiffCallback
import state.StateHolder
import events.UiEvent

class PaymentHistoryFragment :
    BaseFragment(),
    PaymentHistoryAdapter.PaymentHistoryItemListener,
    PaymentHistoryLoadStateAdapter.ErrorRetryListener {

    /**
     * Called from the footer's error view; retry makes the paging adapter repeat the failed load.
     */
    override fun onRetryClicked() {
        adapter.retry()
    }

    @Inject
    lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelProvider: Provider<PaymentHistoryViewModel>

    /**
     * Built on first access without locking, with this fragment as owner, so the same view model
     * comes back for as long as the fragment lives.
     */
    private val lazyViewModel: PaymentHistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PaymentHistoryViewModelFactory(this)).get(PaymentHistoryViewModel::class.java)
    }

    // Every new page stream of the state is submitted to the list adapter
    private val stateHolder = StateHolder(
        arrayListOf(
            StateHolder.AdapterItem(
                PaymentHistoryState::paymentHistory,
                { paymentHistory ->
                    lifecycleScope.launch { adapter.submitData(paymentHistory) }
                },
                ItemDiffCallback.DEFAULT
            )
        ),
        hashMapOf()
    )

    /**
     * Lazy, so the state holder's callback and bindViews share one adapter instance.
     */
    val adapter by lazy {
        PaymentHistoryAdapter(listener = this)
    }
    private val footerAdapter by lazy { PaymentHistoryLoadStateAdapter(this) }
    /**
     * Kept so a later bindViews can remove these exact listeners; otherwise each rebind would add
     * another pair to the same adapter.
     */
    private var itemsLoadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private var footerLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentPaymentHistoryBinding.inflate(
            inflater,
            container,
            false
        )

    override fun bindViews(binding: ViewBinding) {
        binding as FragmentPaymentHistoryBinding
        analyticsSender.navigate("PaymentHistoryScreen")
        // The bottom bar is hidden only when a nav host child is found.
        findNavHostChild(this)?.setBottomBarVisible(false)

        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.paymentHistoryRecycler.apply {
            itemsLoadStateListener?.let { this@PaymentHistoryFragment.adapter.removeLoadStateListener(it) }
            footerLoadStateListener?.let { this@PaymentHistoryFragment.adapter.removeLoadStateListener(it) }
            itemsLoadStateListener = PaymentHistoryLoadStateListener(this@PaymentHistoryFragment).also {
                this@PaymentHistoryFragment.adapter.addLoadStateListener(it)
            }
            // The footer follows the append state of the list
            footerLoadStateListener = { ls: CombinedLoadStates ->
                footerAdapter.loadState = ls.append
            }.also { this@PaymentHistoryFragment.adapter.addLoadStateListener(it) }
            // Items come first and the footer after them, so load progress or errors appear at the
            // end of the list.
            adapter = ConcatAdapter(this@PaymentHistoryFragment.adapter, footerAdapter)
        }
    }

    override fun getPages() = stateHolder

    override fun getViewModel() = lazyViewModel

    /**
     * Passes every UI event to the shared dialogs handler with this fragment and a null third
     * argument.
     */
    override fun handleUiEvent(event: UiEvent) = dispatchEvent(this, event, null)

    override fun onItemClicked(ui: PaymentHistoryItemUi) {
        if (ui == null) return
        // Sends the tap name, then opens the details dialog with the tapped item under
        // payment_details_key, through the child fragment manager.
        analyticsSender.navigate("TapReceipt")
        PaymentDetailsFragment().apply {
            arguments = bundleOf("payment_details_key" to ui)
        }.showDialog(childFragmentManager)
    }
}

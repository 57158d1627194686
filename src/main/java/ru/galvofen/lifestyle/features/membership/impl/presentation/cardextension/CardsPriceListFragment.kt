/*
 * Shows a list of card prices and opens the card extension screen for the tapped card. State comes
 * from CardsPriceListViewModel through a StateHolder whose single subscription draws the loading
 * flag and the price list into the binding and ServicesAdapter. bindViews attaches the adapter and
 * toolbar handlers. Item taps arrive through onServiceClick, which navigates using the card uid.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.cardextension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import ui.base.StatefulViewModel
import app.ui.binding2.CardsPriceListBinding
import app.ui.extensions.findNavHostChild
import app.ui.extensions.navigateToDirection
import javax.inject.Inject
import app.membership.inject.CardsPriceListFragmentArgs
import app.membership.inject.CardsPriceListFragmentBase
import app.membership.inject.CardsPriceListState
import app.membership.inject.FragmentViewModelFactory
import app.membership.inject.ToCardExtensionFragmentAction
import booking.service.list.ServicesAdapter
import pricing.CardPriceUi
import state.PropertyPair
import state.StateAccessor
import state.StateHolder
import androidx.navigation.fragment.NavHostFragment

class CardsPriceListFragment :
    CardsPriceListFragmentBase<ViewBinding, CardsPriceListState, StatefulViewModel<CardsPriceListState>>(),
    ServicesAdapter.OnServiceClickListener
{

    val navArgs: CardsPriceListFragmentArgs by navArgs<CardsPriceListFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: CardsPriceListViewModel.CardsPriceListViewModelFactory

    // Created lazily on first access and scoped to this fragment; FragmentViewModelFactory
    // receives the fragment and its arguments.
    private val viewModel: CardsPriceListViewModel by viewModels {
        FragmentViewModelFactory(this, arguments, this)
    }

    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<CardsPriceListState>
        get() = delegateAdapter

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: StatefulViewModel<CardsPriceListState>
        get() = viewModel

    // Built once during construction. The render lambda reads adapter and the binding only when it
    // is invoked, not while this initializer runs, so adapter being declared further down does not
    // matter here.
    private val delegateAdapter: StateHolder<CardsPriceListState> = run {
        val subscriptions = ArrayList<StateHolder.Subscription<CardsPriceListState>>()
        val keyedSubscriptions = HashMap<Any, Any>()
        // One render callback, triggered when either the loading flag or the price list changes
        val properties = PropertyPair(CardsPriceListState::isLoading, CardsPriceListState::priceList)
        subscriptions.add(
            StateHolder.Subscription(
                StateAccessor,
                { state: CardsPriceListState ->
                    (requireBinding() as CardsPriceListBinding).loadingView.setLoading(state.isLoading)
                    adapter.submitList(state.priceList)
                },
                properties
            )
        )
        StateHolder(subscriptions, keyedSubscriptions)
    }

    private val adapter = ServicesAdapter(this)

    // Only the card uid goes into the navigation action, and the extra argument is null.
    override fun onServiceClick(card: CardPriceUi) {
        NavHostFragment.findNavController(this)
            .navigateToDirection(ToCardExtensionFragmentAction(card.uid), null)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = CardsPriceListBinding.inflate(inflater, container, false)

    override fun bindViews(viewBinding: ViewBinding) {
        (viewBinding as CardsPriceListBinding).apply {
            // Hides the host's bottom bar on this screen and is skipped when no nav host child is
            // found.
            findNavHostChild()?.setBottomBarVisible(false)

            pricesRecycler.adapter = adapter

            toolbar.setNavigationOnClickListener(this@CardsPriceListFragment::onToolbarBackClick)
            // Returning false leaves every menu item click unhandled by this listener.
            toolbar.setOnMenuItemClickListener { false }

            // Starts with the loading view off; the state subscription later sets it from
            // isLoading, which starts as true.
            loadingView.setLoading(false)
        }
    }

}

/*
 * Shows the service sets available for purchase, with a tag filter bar above them. State from the
 * view model reaches the views through the list adapter entries. A change in the full list shows
 * or hides the filter bar. A change in the loading flag or in the filtered subset drives the
 * loading view, the empty view and the list itself. Each time the filter view's data is emitted,
 * the chips are rebuilt with a new TagSelectionListener, which writes the filtered subset back
 * into the state. The empty-view texts depend on the set type in the view model params.
 */
package app.shared.stateful

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.purchase.serviceset.ServiceSetAdapter
import app.purchase.serviceset.ServiceSetClickListener
import app.resources3.StringIds
import app.routing.NavigationRouter
import app.ui.extensions.requireParentOrActivity
import dialogs.handleUiEvent
import insets.InsetsHolder
import ru.galvofen.lifestyle.databinding.FragmentZalbeDorForPurchaseTabBinding
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import state.StateHolder
import events.UiEvent
import javax.inject.Inject

class ZalbeDorForPurchaseTabFragment : HiltStatefulFragment<ZalbeDorForPurchaseTabState>() {

    @Inject
    lateinit var factory: ZalbeDorForPurchaseTabViewModel.Factory
    /**
     * The view model belongs to this fragment and is built by ZalbeDorViewModelFactory. That
     * factory reads the lateinit factory field, so the view model must not be accessed before
     * field injection has run.
     */
    override val viewModel: ZalbeDorForPurchaseTabViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            ZalbeDorViewModelFactory(
                savedStateRegistryOwner = this,
                defaultArgs = arguments,
                fragment = this,
            )
        }
    )

    @Inject
    lateinit var analyticsSender: NavigationRouter

    /**
     * Lazy, so the parent lookup runs on first use in bindBinding, when the fragment is already
     * attached.
     */
    private val zalbeDorAdapter: ServiceSetAdapter by lazy {
        ServiceSetAdapter(requireParentOrActivity(ServiceSetClickListener::class.java))
    }

    override fun handleEvent(event: UiEvent) = handleUiEvent(event)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FragmentZalbeDorForPurchaseTabBinding.inflate(inflater, container, false)

    override val listAdapter = createListAdapter {
        // Keyed on the full list, not the filtered one. The bar stays visible when a selected tag
        // hides every set, and hides only when there are no sets at all.
        addAdapterEntry(entryMatcher = ZalbeDorForPurchaseTabState::zalbeDor) {
            val binding = binding as FragmentZalbeDorForPurchaseTabBinding
            binding.filterView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Runs when either the loading flag or the filtered list changes. Errors are never
        // reported here, so isError is always false.
        addStatefulEntry(
            diff = ZalbeDorForPurchaseTabState::isLoading.and(ZalbeDorForPurchaseTabState::filteredSets)
        ) {
            val binding = binding as FragmentZalbeDorForPurchaseTabBinding
            binding.loadingView.setLoading(it.isLoading)
            val zalbeDorIsEmpty = it.filteredSets.isEmpty()
            viewModel.updateEmptyState(
                isLoading = it.isLoading,
                zalbeDorIsEmpty = zalbeDorIsEmpty,
                isError = false,
                emptyContentView = binding.emptyContentView,
                recyclerView = binding.zalbeDorRecycler,
            )
            // The recycler shows the filtered subset, not zalbeDor.
            zalbeDorAdapter.submitList(it.filteredSets)
        }
    }

    override fun bindBinding(binding: ViewBinding) {
        with(binding as FragmentZalbeDorForPurchaseTabBinding) {
            zalbeDorRecycler.adapter = zalbeDorAdapter
            val serviceSetType = viewModel.params.serviceSetType
            // Every type other than USER_PACKAGE gets the clip-card title and description.
            emptyContentView.titleRes = if (serviceSetType == ServiceSetTypeUi.USER_PACKAGE) {
                StringIds.service_sets_for_purchase_empty_user_packages_title
            } else {
                StringIds.service_sets_for_purchase_empty_clip_cards_title
            }
            emptyContentView.descriptionRes = if (serviceSetType == ServiceSetTypeUi.USER_PACKAGE) {
                StringIds.service_sets_for_purchase_empty_user_packages_description
            } else {
                StringIds.service_sets_for_purchase_empty_clip_cards_description
            }
        }
    }

    override fun bindViewModel(
        stateHolder: StateHolder<ZalbeDorForPurchaseTabState>,
        viewModel: ZalbeDorForPurchaseTabViewModel
    ) {
        super.bindViewModel(stateHolder, viewModel)
        with(viewModel) {
            // Observed with the view lifecycle, so updates stop when the view is destroyed. Each
            // emission replaces all the chips.
            filterView.observeState().observe(viewLifecycleOwner) { filterData ->
                with(binding as FragmentZalbeDorForPurchaseTabBinding) {
                    filterView.setChips(
                        data = filterData.filters,
                        listener = TagSelectionListener(
                            fragment = this@ZalbeDorForPurchaseTabFragment,
                            viewModel = viewModel
                        )
                    )
                }
            }
        }
    }

    // Insets are not applied on this tab.
    override fun onApplyInsets(insets: InsetsHolder) {
    }

    /**
     * Reloads the sets from the view model whenever this callback runs.
     */
    override fun onDismissed() {
        viewModel.loadZalbeDorForPurchase()
    }
}

/*
 * Shows a service set's operations history as a list, driven by the state of
 * ServiceSetSyviDorViewModel. The stateHolder maps SyviDorState fields to the UI: the item list
 * goes into the recycler adapter, and the loading flag plus the list choose between the shimmer
 * and the empty view. bindViews sends a screen analytics event, wires back navigation and attaches
 * the same lazily created adapter to the recycler.
 */
package ru.galvofen.lifestyle.presentation.serviceset.operations

import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dialogs.handleUiEvent
import events.UiEvent
import history.OperationsHistoryBaseFragment
import serviceset.history.ServiceSetSyviDorFragmentArgs as SyviDorFragmentArgs
import serviceset.history.SyviDorState
import serviceset.history.SyviDorViewModelFactory
import javax.inject.Inject
import syvidor.OperationsSpacingDecoration
import syvidor.ServiceSetSyviDorAdapter
import stateholder.ItemDiffCallback
import state.StateHolder
import ru.galvofen.lifestyle.databinding.FragmentServiceSetSyviDorBinding

class ServiceSetSyviDorFragment :
    OperationsHistoryBaseFragment<FragmentServiceSetSyviDorBinding>() {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelFactory: ServiceSetSyviDorViewModel.Factory

    val args by navArgs<SyviDorFragmentArgs>()

    override val viewModel: ServiceSetSyviDorViewModel by viewModels {
        SyviDorViewModelFactory(this, arguments, this)
    }

    /**
     * Created once on first use, so the stateHolder binding and the recycler in bindViews share
     * the same adapter instance and submitted lists reach the visible list.
     */
    val adapter by lazy { ServiceSetSyviDorAdapter() }

    /**
     * The first binding passes each new syviDorItems list to the adapter, compared with
     * ItemDiffCallback.DEFAULT; the renderer below reacts to changes in either of its two
     * properties.
     */
    override val stateHolder = StateHolder<SyviDorState>(
        arrayListOf(
        StateHolder.PropertyBinding(
            SyviDorState::syviDorItems,
            { adapter.submitList(it) },
            ItemDiffCallback.DEFAULT
        ),
        // Shimmer while loading, empty view when loading finished without items.
        StateHolder.Renderer(
            StateHolder.Properties(
                SyviDorState::isLoading,
                SyviDorState::syviDorItems
            ),
            { state: SyviDorState ->
                val isLoading = state.isLoading
                // For example, isLoading=true with no items hides the empty view, while
                // isLoading=false with no items shows it.
                val isEmpty = !isLoading && state.syviDorItems.isEmpty()

                binding.contentShimmer.isVisible = isLoading
                binding.emptySyviDorView.isVisible = isEmpty
            }
        )
        ),
        HashMap()
    )

    override fun FragmentServiceSetSyviDorBinding.bindViews() {
        analyticsSender.navigate("PackHistoryScreen")

        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        operationsRecycler.adapter = adapter
        operationsRecycler.addItemDecoration(OperationsSpacingDecoration())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentServiceSetSyviDorBinding.inflate(inflater, container, false)

    override fun handleEvent(event: UiEvent) {
        // Every event goes to the shared handleUiEvent helper with null as its second argument.
        handleUiEvent(event, null)
    }
}

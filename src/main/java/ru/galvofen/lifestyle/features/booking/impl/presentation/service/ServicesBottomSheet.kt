/*
 * Bottom sheet that shows a selectable list of items plus filter chips, driven by
 * ServicesViewModel state. The StateHolder built here maps three state properties (filters, items,
 * isFiltersVisible) to view updates, and stateStore hands it to the base fragment. The base
 * fragment is given the view model through statefulViewModel. The list adapter's two callbacks
 * forward user taps to the view model. onCreate attaches that adapter to the RecyclerView.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.service

import features.booking.selector.BookingSelectorAdapter
import app.analytics.events.SelroToBookedEvent
import app.analytics.events.PreBookingEmptyBottomSheetEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import ui.base.StatefulViewModel
import app.databinding.BottomSheetObjectivesBinding
import ralreno.EdgePaddingDecoration
import app.utils.px
import javax.inject.Inject
import app.routing.NavigationRouter
import servicestate.ServiceItemAll
import servicestate.ServiceItemNotAll
import servicestate.ServiceItemOther
import servicestate.ServicesUiState
import app.hilt.HiltBottomSheetFragment
import app.hilt.ServicesBottomSheetArgs
import app.hilt.ServicesViewModelFactory
import state.StateHolder

class ServicesBottomSheet : HiltBottomSheetFragment<ViewBinding, ServicesUiState, StatefulViewModel<ServicesUiState>>() {
    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: ServicesViewModel.Factory

    private val sheetTag = "ServicesBottomSheet"

    /**
     * Created lazily on first access by ServicesViewModelFactory, which receives this fragment and
     * its arguments bundle.
     */
    private val viewModel: ServicesViewModel by viewModels { ServicesViewModelFactory(this, arguments, this) }

    val args by navArgs<ServicesBottomSheetArgs>()

    /**
     * The details callback looks the tapped uid up in the current state's services to find its
     * name; if no service matches, an empty name is passed on.
     */
    private val listAdapter =
        BookingSelectorAdapter(
            onOpenDetailsClicked = { itemId ->
                val item = viewModel.state.services.find { it.uid == itemId }
                viewModel.selectServiceFromList(id = itemId, name = item?.name.orEmpty())
            },
            onSelectClicked = { itemId ->
                viewModel.selectService(itemId)
            },
        )

    /**
     * Each bind registers a handler for one ServicesUiState property; the handlers cast the
     * inflated binding to BottomSheetObjectivesBinding to reach its views.
     */
    private val stateBinder: StateHolder<ServicesUiState> =
        StateHolder.StateBinderBuilder<ServicesUiState>().apply {
            bind(ServicesUiState::filters) { filters ->
                binding<BottomSheetObjectivesBinding>().filterView.setChips(
                    data = filters,
                    listener = viewModel::onFilterClicked,
                )
            }

            bind(ServicesUiState::items) {
                // Only the first item's type picks the analytics event: a list starting with a
                // ServiceItemAll sends SelroToBookedEvent("services_list", true), while an empty
                // list or any other type sends nothing.
                val event = when (it.firstOrNull()) {
                    is ServiceItemAll -> SelroToBookedEvent("services_list", true)
                    is ServiceItemNotAll -> SelroToBookedEvent("services_list", false)
                    is ServiceItemOther -> PreBookingEmptyBottomSheetEvent("services_list")
                    else -> null
                }

                if (event != null) {
                    analyticsSender.addDestinationListener(event)
                }
                // The list is submitted whether or not an event was sent, so an empty list still
                // clears the adapter.
                listAdapter.submitList(it)
            }

            bind(ServicesUiState::isFiltersVisible) {
                binding<BottomSheetObjectivesBinding>().filterView.isVisible = it
            }
        }.build()

    override fun getDialogTag(): String = sheetTag

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = BottomSheetObjectivesBinding.inflate(inflater, container, false)

    override fun stateStore(): StateHolder<ServicesUiState> = stateBinder

    override fun statefulViewModel(): StatefulViewModel<ServicesUiState> = viewModel

    override fun onCreate(binding: ViewBinding) {
        // The base class types the binding as ViewBinding, and inflateBinding always returns
        // BottomSheetObjectivesBinding, so this cast holds.
        binding as BottomSheetObjectivesBinding
        val recyclerView = binding.objectivesRecyclerView
        recyclerView.adapter = listAdapter
        // Adds bottom padding of 24.px through EdgePaddingDecoration, with 0 passed as the first
        // argument.
        recyclerView.addItemDecoration(EdgePaddingDecoration(0, bottomPadding = 24.px))
    }
}

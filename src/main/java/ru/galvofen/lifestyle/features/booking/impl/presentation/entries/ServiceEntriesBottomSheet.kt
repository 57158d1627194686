/*
 * Shows a bottom sheet that lists service entries and passes a tapped entry on to its view model.
 * The items in ServiceEntriesState go through a StateHolder binding into a RecyclerView adapter,
 * which also toggles between the list and an error layout. Row clicks travel from the adapter
 * through this fragment, as its ServiceEntryListener, to ServiceEntriesViewModel. Analytics are
 * reported through the injected AnalyticsSender.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.entries

import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomSheetServiceEntriesBinding
import app.booking.entries.ServiceEntriesAdapter
import app.booking.entries.ServiceEntryItem
import app.booking.entries.ServiceEntryListener
import booking.entries.args.HiltBaseFragment
import booking.entries.args.ServiceEntriesBottomSheetArgs
import booking.entries.args.ServiceEntriesViewModelFactory
import booking.state.ServiceEntriesState
import javax.inject.Inject
import stateholder.ItemDiffCallback
import state.StateHolder

@AndroidEntryPoint
class ServiceEntriesBottomSheet :
    HiltBaseFragment<ViewBinding, ServiceEntriesState, ServiceEntriesViewModel>(),
    ServiceEntryListener {

    override val sheetTag: String = "ServiceEntriesBottomSheet"

    @Inject
    lateinit var viewModelFactory: ServiceEntriesViewModel.Factory

    /**
     * Built lazily on first access through the given factory, so the fragment's arguments must
     * already be set by then.
     */
    override val viewModel by viewModels<ServiceEntriesViewModel> {
        ServiceEntriesViewModelFactory(this, arguments, this)
    }

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    override val analytics: AnalyticsSender
        get() = analyticsSender

    internal val args: ServiceEntriesBottomSheetArgs by navArgs()

    /**
     * The fragment passes itself as the listener, so entry taps come back to onServiceEntryClick.
     */
    private val adapter = ServiceEntriesAdapter(this)

    /**
     * Returns listDiffer, which is declared below; this is a function called after construction,
     * so the field is already set by then.
     */
    override fun getStateStore(): StateHolder<ServiceEntriesState> {
        return listDiffer
    }

    /**
     * Runs its callback when the items property changes, as judged by ItemDiffCallback.DEFAULT. An
     * empty list hides the RecyclerView and shows errorLayout; a non-empty list does the reverse.
     * The casts assume inflateBinding produced a BottomSheetServiceEntriesBinding.
     */
    private val listDiffer = StateHolder<ServiceEntriesState>(
        arrayListOf(
            StateHolder.PropertyBinding(
                ServiceEntriesState::items,
                { serviceEntries: List<ServiceEntryItem> ->
                    adapter.submitList(serviceEntries)
                    (binding as BottomSheetServiceEntriesBinding).entriesRecyclerView.isVisible = serviceEntries.isNotEmpty()
                    (binding as BottomSheetServiceEntriesBinding).errorLayout.isVisible = serviceEntries.isEmpty()
                },
                ItemDiffCallback.DEFAULT,
            ),
        ),
        hashMapOf(),
    )

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return BottomSheetServiceEntriesBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Attaches the shared adapter, so lists submitted by the state binding appear in this
     * RecyclerView.
     */
    override fun bindAdapter(binding: ViewBinding) {
        binding as BottomSheetServiceEntriesBinding
        binding.entriesRecyclerView.adapter = adapter
    }

    override fun onServiceEntryClick(entry: ServiceEntryItem.ServiceEntry) {
        viewModel.onServiceEntryClick(entry)
    }
}

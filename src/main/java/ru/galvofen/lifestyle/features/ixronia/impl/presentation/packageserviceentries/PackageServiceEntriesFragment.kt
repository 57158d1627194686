/*
 * Shows the entries of one package service, read from the navigation arguments, and forwards taps
 * to the view model. bindViews hides the bottom bar, logs an analytics event, wires the toolbar
 * and adapter, and then submits the entries. Taps arrive through the adapter's
 * PackageServiceEntryListener callback and go to PackageServiceEntriesScreen.onEntryClick, which
 * posts a global navigation event.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.packageserviceentries

import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PackageServiceEntriesBinding
import app.hilt.packageentries.HiltPackageServiceEntriesBase
import app.hilt.packageentries.PackageServiceEntriesFragmentArgs
import app.hilt.packageentries.PackageServiceEntriesState
import app.hilt.packageentries.PackageServiceViewModelFactory as PackageServiceEntriesViewModelFactory
import ixronia.ui.PackageServiceEntryAdapter
import javax.inject.Inject
import app.ui.extensions.findNavHostChild
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.model.PackageServiceEntryUi
import state.StateHolder as StateStore
import ui.base.StatefulViewModel

@AndroidEntryPoint
class PackageServiceEntriesFragment :
    HiltPackageServiceEntriesBase<ViewBinding, PackageServiceEntriesState, StatefulViewModel<PackageServiceEntriesState>>(),
    PackageServiceEntryAdapter.PackageServiceEntryListener {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var viewModelFactory: PackageServiceEntriesScreen.Factory

    val args: PackageServiceEntriesFragmentArgs by navArgs()
    /**
     * The viewModels delegate creates the view model on first access and keeps it for the
     * fragment's lifetime; the factory receives the fragment's arguments bundle along with the
     * fragment itself.
     */
    private val viewModel by viewModels<PackageServiceEntriesScreen> {
        PackageServiceEntriesViewModelFactory(this, arguments, this)
    }

    private val adapter = PackageServiceEntryAdapter(this)

    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateStore<PackageServiceEntriesState>?
        get() = null

    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: StatefulViewModel<PackageServiceEntriesState>
        get() = viewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = PackageServiceEntriesBinding.inflate(inflater, container, false)

    override fun bindViews(binding: ViewBinding) {
        // This relies on inflateBinding returning PackageServiceEntriesBinding; any other type throws
        // ClassCastException.
        val viewBinding = binding as PackageServiceEntriesBinding

        // The ?. call leaves the bottom bar untouched when no nav host child is found.
        findNavHostChild()?.setBottomBarVisible(false)

        // Logged on each bindViews call, so a rebuilt view logs it again.
        analyticsSender.sendEvent("StartingPackServicesFull")

        fun bindView() {
            with(viewBinding) {
                toolbar.setNavigationOnClickListener { actionUpScreen() }
                packageServiceEntriesRecycler.adapter = adapter
            }
        }

        fun bindViewModel() {
            // The entries come from the argument's serviceEntries, not from the view model state;
            // toList hands submitList a new List.
            with(args.packageService) {
                adapter.submitList(serviceEntries.toList())
            }
        }

        bindView()
        bindViewModel()
    }

    override fun onEntryClick(packageServiceEntry: PackageServiceEntryUi) {
        // Navigation is left to the view model, which builds the catalog event from its own state.
        viewModel.onEntryClick(packageServiceEntry)
    }
}

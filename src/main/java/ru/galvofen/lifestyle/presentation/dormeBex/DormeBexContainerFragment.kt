/*
 * Hosts a nested navigation graph in a child NavHostFragment and turns back events from a view
 * model into pops within that graph. When the view is created, it finds the host by id and
 * installs the graph with this fragment's own arguments. It then passes the controller and the
 * dormeBexFragment id to setStartDestination, and only after that starts collecting view-model
 * events. Because of this order, navController is set before any event handler reads it.
 */
package ru.galvofen.lifestyle.presentation.dormeBex

import core.BaseFragment
import core.WclEventsViewModel
import core.WclEventsViewModelFactory
import javax.inject.Provider as ViewModelFactoryHolder
import app.navigation2.NavigationModule as BackEvent
import app.ui.extensions.observeFlow as observeEvents
import extensions.handleBackToDestination as setStartDestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import javax.inject.Inject

import ru.galvofen.lifestyle.R
import ru.galvofen.lifestyle.databinding.FragmentDormeBexContainerBinding

class DormeBexContainerFragment :
    BaseFragment(R.layout.fragment_wcl_events_container) {

    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryHolder<WclEventsViewModel>

    /**
     * Built on first access with no locking, so that access must come from a single thread. The
     * instance is scoped to this fragment through ViewModelProvider(this, ...).
     */
    private val viewModel: WclEventsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, WclEventsViewModelFactory(this)).get(WclEventsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentDormeBexContainerBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment
        navController = navHostFragment.navController
        // The container's arguments (eventUid, fromTab) become the graph's first screen's.
        navController.setGraph(R.navigation.wcl_events_graph, arguments)
        setStartDestination(navController, R.id.dormeBexFragment)
        // The when has a single branch, for BackEvent, so any other event that arrives is ignored.
        observeEvents(viewModel.events.eventFlow()) { event ->
            when (event) {
                BackEvent -> {
                    // Non-inclusive: clears screens above dormeBexFragment and keeps it visible.
                    navController.popBackStack(R.id.dormeBexFragment, false)
                }
            }
        }
    }
}

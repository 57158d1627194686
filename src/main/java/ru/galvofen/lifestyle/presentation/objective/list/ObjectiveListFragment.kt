/*
 * Lists objectives by loading them through ObjectiveListViewModel and rendering
 * ObjectiveListScreenState through a StateHolder. The StateHolder toggles the loading view and
 * submits the objectives to an ObjectiveAdapter. Tapping a row navigates to the objective web
 * screen with that item, and the toolbar's info item opens the about-objectives screen. Objectives
 * are fetched again on every onResume and whenever a result arrives under
 * OBJECTIVE_REMOVE_REQUEST. Each fetch is launched in the view model's scope, so it outlives the
 * view.
 */
package ru.galvofen.lifestyle.presentation.objective.list

import analytics.AnalyticsSender
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import objective.list.HiltObjectiveListFragment
import state.StateHolder as StateBinder
import dagger.hilt.android.AndroidEntryPoint
import dialogs.handleDefaultEvent as defaultReceiver
import events.UiEvent
import extensions.handleBackToDestination as backToDestination
import app.ui.extensions.findNavHostChild
import app.ui.extensions.observeNavResult
import app.ui.extensions.navigateToDirection
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController as navController
import objective.list.ObjectiveListFragmentArgs
import objective.list.ObjectiveListScreenState
import objective.list.ObjectiveListViewModel
import javax.inject.Provider
import ru.galvofen.lifestyle.databinding.FragmentObjectiveListBinding

@AndroidEntryPoint
class ObjectiveListFragment :
    HiltObjectiveListFragment<FragmentObjectiveListBinding, ObjectiveListScreenState, ObjectiveListViewModel>() {
    @Inject
    lateinit var analyticsSender: AnalyticsSender

    /**
     * Lazy so that viewModelFactory, a lateinit filled by injection, is read only on first use.
     * The custom factory returns a view model from that provider whatever class is asked for, and
     * ViewModelProvider keeps that instance for this fragment afterwards.
     */
    override val viewModel: ObjectiveListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory hands out view models from the injected provider
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
        }).get(ObjectiveListViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: Provider<ObjectiveListViewModel>

    private val eventViewModelLazy by navArgs<ObjectiveListFragmentArgs>()

    /**
     * The bound lambdas run only when state is delivered, after construction, so they may use
     * viewBinding and objectivesAdapter even though objectivesAdapter is declared below.
     */
    private val adapter: StateBinder<ObjectiveListScreenState> =
        StateBinder.Builder<ObjectiveListScreenState>().apply {
            bindState(ObjectiveListScreenState::isLoading) { isLoading ->
                viewBinding.loadingView.setLoading(isLoading)
            }
            bindState(ObjectiveListScreenState::objectives) { objectives ->
                objectivesAdapter.submitList(objectives) {
                    viewBinding.objectivesRecycler.scrollToPosition(0)
                }
            }
        }.build()

    private val objectivesAdapter: ObjectiveAdapter = ObjectiveAdapter { item ->
        navigateSafeTo(
            ObjectiveListFragmentDirections.actionObjectiveListFragmentToObjectiveWebFragment(item)
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentObjectiveListBinding {
        return FragmentObjectiveListBinding.inflate(inflater, container, false)
    }

    override fun setupViews(viewBinding: FragmentObjectiveListBinding) {
        analyticsSender.trackScreen("AllGoalScreen")
        backToDestination(navController(), null)
        findNavHostChild()?.setBottomBarVisible(false)
        with(viewBinding) {
            objectivesRecycler.adapter = objectivesAdapter
            // With a null animator, changed rows update without animation.
            objectivesRecycler.itemAnimator = null
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            observeNavResult<Unit>(
                ObjectiveListFragment.OBJECTIVE_REMOVE_REQUEST,
                viewLifecycleOwner
            ) {
                // The removal result carries no data and only triggers a reload.
                viewModel.viewModelScope.launch { viewModel.fetchObjectives() }
            }
            // The info item opens about objectives (the branch that app.callbacks.ListenerAdapter held); every click is consumed.
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == app.resources3.ResourceIds.infoMenuItem) navController().navigateToDirection(androidx.navigation.ActionOnlyNavDirections(app.resources3.ResourceIds.toAboutObjectivesFragment), null)
                true
            }
        }
    }

    override val stateBinder: StateBinder<ObjectiveListScreenState>
        get() = adapter

    override fun onEvent(event: UiEvent) {
        when (event) {
            else -> defaultReceiver(event, null)
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Fetching here reloads the list each time the screen returns to the foreground, for
        // example when coming back from the web screen after a tap.
        model.viewModelScope.launch { model.fetchObjectives() }
    }

    companion object {
        /**
         * Result key that another screen must use when it reports a removed objective, so that
         * this list refreshes.
         */
        const val OBJECTIVE_REMOVE_REQUEST = "KEY_OBJECTIVE_REMOVE"
    }
}

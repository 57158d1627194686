/*
 * Shows the service set directions for one direction type, with a loading indicator and an empty
 * placeholder whose texts depend on that type. The view model is built by
 * FragmentArgsViewModelFactory from the fragment's arguments. The base class gets state through a
 * model watcher that touches the views only when the loading flag or the direction list changes.
 * When onDismissed runs, the directions are loaded again.
 */
package serviceset.directions.tab

import events.UiEvent

import android.view.LayoutInflater
import events5.ViewState
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.resources3.StringIds
import app.ui.extensions.requireParentOrActivity
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import dialogs.handleEvent
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentZalbeDorDirectionsTabBinding
import ru.galvofen.lifestyle.presentation.serviceset.directions.model.ServiceSetDirectionTypeUi
import evdetor.EvdeTorAdapter
import evdetor.EvdeTorListener
import insets.InsetsHolder
import ui.base.StatefulViewModel

class ZalbeDorDirectionsTabFragment :
    ComponentFragmentBase<FragmentZalbeDorDirectionsTabBinding, ZalbeDorDirectionsTabState>() {

    /**
     * This must be set before viewModel is first read, because the view model factory calls it.
     */
    @set:Inject
    internal lateinit var factory: ZalbeDorDirectionsTabViewModel.Factory

    private val viewModel: ZalbeDorDirectionsTabViewModel
            by viewModels {
                FragmentArgsViewModelFactory(
                    this,
                    arguments,
                    this@ZalbeDorDirectionsTabFragment
                )
            }

    /**
     * Lazy so the listener lookup runs after attach; the parent fragment or activity must
     * implement EvdeTorListener.
     */
    private val adapter: EvdeTorAdapter by lazy {
        EvdeTorAdapter(requireParentOrActivity<EvdeTorListener>())
    }

    private val stateDelegates =
        modelWatcher<ZalbeDorDirectionsTabState> {
            (ZalbeDorDirectionsTabState::isLoading or ZalbeDorDirectionsTabState::serviceSetDirections) { state ->
                binding.loadingView.isLoading = state.isLoading
                // The placeholder appears only once loading has ended with no directions. For
                // example, isLoading true with an empty list shows the loader but not the
                // placeholder.
                val isEmpty = !state.isLoading && state.serviceSetDirections.isEmpty()
                binding.emptyContentView.isVisible = isEmpty
                adapter.submitList(state.serviceSetDirections)
            }
        }

    override fun getStateStore(): ModelWatcher<ZalbeDorDirectionsTabState> = stateDelegates

    override fun getStatefulViewModel(): StatefulViewModel<ZalbeDorDirectionsTabState> = viewModel

    /**
     * Every event is forwarded to the imported handleEvent with null as its second argument.
     */
    override fun handleEvent(event: UiEvent) {
        handleEvent(event, null)
    }

    /**
     * Insets are not applied on this screen.
     */
    override fun applyInsets(insets: InsetsHolder) {
    }

    override fun onDismissed() {
        viewModel.loadZalbeDorDirections()
    }

    /**
     * Reading viewModel.params here creates the view model if it does not exist yet. Any direction
     * type other than FITNESS gets the spa texts.
     */
    override fun bindBinding(binding: FragmentZalbeDorDirectionsTabBinding) {
        binding.directionsRecycler.adapter = adapter
        binding.emptyContentView.titleRes =
            if (viewModel.params.directionType == ServiceSetDirectionTypeUi.FITNESS)
                StringIds.service_sets_directions_empty_fitness_title
            else
                StringIds.service_sets_directions_empty_spa_title
        binding.emptyContentView.descriptionRes =
            if (viewModel.params.directionType == ServiceSetDirectionTypeUi.FITNESS)
                StringIds.service_sets_directions_empty_fitness_description
            else
                StringIds.service_sets_directions_empty_spa_description
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentZalbeDorDirectionsTabBinding.inflate(layoutInflater, container, false)

}

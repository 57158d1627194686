/*
 * Shows a list of objectives under a toolbar, with a loading view, driven by screen state from the
 * view model. The state holder binds two fields: the loading flag sets the loading view's
 * visibility, and the objectives list goes to the adapter, whose diff callback works out what
 * changed. inflateBinding creates the layout and bindViews wires it. Every UI event goes to the
 * default handler.
 */
package ru.galvofen.lifestyle.presentation.objective.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import javax.inject.Provider
import events.UiEvent
import state.StateHolder
import app.ui.objectives.AboutObjectivesScreenState
import app.ui.objectives.ObjectiveDiffCallback
import app.ui.objectives.ObjectivesAdapter
import app.ui.objectives.ObjectivesBaseFragment
import app.ui.objectives.ObjectivesViewModel
import app.ui.objectives.ObjectivesViewModelFactory
import dialogs.handleDefaultEvent
import javax.inject.Inject
import ralreno.EdgePaddingDecoration
import ru.galvofen.lifestyle.databinding.FragmentObjectiveAboutBinding
import ui.base.StatefulViewModel
import app.utils.dp

class AboutObjectivesFragment : ObjectivesBaseFragment() {

    @Inject
    lateinit var viewModelFactory: Provider<ObjectivesViewModel>

    /**
     * Obtained through ViewModelProvider, so the same instance comes back for this fragment after
     * it is recreated. NONE means the lazy value is not synchronised, so it must only be read from
     * one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ObjectivesViewModelFactory(this)).get(ObjectivesViewModel::class.java)
    }

    /**
     * Created with the fragment rather than with its view, so the same adapter is handed to each
     * new recycler in bindViews.
     */
    private val objectivesAdapter = ObjectivesAdapter(ObjectiveDiffCallback())

    override val stateHolder: StateHolder<AboutObjectivesScreenState> =
        StateHolder.StateBinderBuilder<AboutObjectivesScreenState>().apply {
            bind(AboutObjectivesScreenState::isLoading) {
                binding<FragmentObjectiveAboutBinding>().loadingView.isVisible = it
            }
            bind(AboutObjectivesScreenState::objectives) { objectives ->
                objectivesAdapter.submitList(objectives)
            }
        }.build()

    override fun provideViewModel(): StatefulViewModel<*> {
        return viewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentObjectiveAboutBinding.inflate(inflater, container, false)
    }

    override fun bindViews(viewBinding: ViewBinding) {
        (viewBinding as FragmentObjectiveAboutBinding).apply {
            toolbar.setNavigationOnClickListener {
                popBackStackCompat()
            }
            objectivesRecycler.adapter = objectivesAdapter
            objectivesRecycler.addItemDecoration(EdgePaddingDecoration(20.dp, 0, 0, 13))
            // With the animator removed, changes from submitList show up at once, without item
            // animations.
            objectivesRecycler.itemAnimator = null
        }
    }

    override fun onUiEvent(event: UiEvent) {
        handleDefaultEvent(event, null)
    }
}

package clubs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.routing.NavigationRouter
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleUiEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import clubslist.ClubsListState
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListFragment
import ru.galvofen.lifestyle.presentation.clubs.clubslist.ClubsListViewModel
import state.StateHolder

/**
 * Hilt base of ClubsListFragment: injects the fragment once on attach, owns its binding from
 * createBinding until the view is destroyed, hands the view model's events to onEvent and its
 * states to the screen's state holder (getStateStore).
 */
abstract class ClubsListBaseFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as ClubsListFragmentInjector).inject(this as ClubsListFragment) }
    private var viewBinding: ViewBinding? = null

    val binding: ViewBinding get() = viewBinding!!

    abstract var analyticsSender: NavigationRouter

    abstract val viewModel: ClubsListViewModel

    abstract fun getStateStore(): StateHolder<ClubsListState>

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding

    abstract fun bindBinding(viewBinding: ViewBinding)

    /** Loads the clubs again (the list's retry). */
    abstract fun reloadClubs()

    /** Events the screen does not handle itself go to the common handling (errors, navigation). */
    open fun onEvent(event: UiEvent) {
        handleUiEvent(event)
    }

    /**
     * The clubs screens open only after sign-in (the start's auth graph), so an action that needs
     * an authorized user runs at once, as one that does not.
     */
    fun runAuthorized(isAuthorizationRequired: Boolean, action: () -> Unit) {
        action()
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBinding(binding)
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) onEvent(it) }
        observeFlow(viewModel.stateFlow) { getStateStore().onNewState(it) }
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getStateStore().clear()
        viewBinding = null
    }

    override fun onDismissed() {
        viewModel.onStop()
    }
}

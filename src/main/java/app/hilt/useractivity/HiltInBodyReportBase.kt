package app.hilt.useractivity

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
import dialogs.handleCommonEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import ru.galvofen.lifestyle.presentation.useractivity.inbody.InBodyReportFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of InBodyReportFragment: injects the fragment once on attach, owns its binding from
 * createViewBinding until the view is destroyed, hands the view model's events to handleEvent and
 * its states to the screen's state holder (getAdapter).
 */
abstract class HiltInBodyReportBase<B : ViewBinding, State : ViewState> : Fragment(), GeneratedComponentManager<Any>,
    ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as InBodyReportInjector).inject(this as InBodyReportFragment) }
    private var viewBinding: B? = null

    /** Set by the fragment component. */
    lateinit var analyticsSender: NavigationRouter

    /** Only between onCreateView and onDestroyView. */
    protected val binding: B get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: StatefulViewModel<State>

    abstract fun getAdapter(): StateHolder<State>

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    abstract fun bindViews(viewBinding: B)

    open fun handleEvent(event: UiEvent) {
        handleCommonEvent(event, null)
    }

    /** An error dialog closed: nothing to do, the error view offers the retry. */
    override fun onDismissed() = Unit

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createViewBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { handleEvent(it) }
        observeFlow(viewModel.stateFlow) { getAdapter().setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getAdapter().clear()
        viewBinding = null
    }
}

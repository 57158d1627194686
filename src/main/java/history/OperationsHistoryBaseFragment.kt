/*
 * Gives the service set's operations history screen its Hilt wiring and its view lifecycle. The
 * binding lives from onCreateView to onDestroyView; onViewCreated binds the views through
 * bindViews before it routes the view model's events and states. Dismissing an error dialog stops
 * the view model through onStop.
 */
package history

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorFragment
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorFragmentInjector
import ru.galvofen.lifestyle.presentation.serviceset.operations.ServiceSetSyviDorViewModel
import serviceset.history.SyviDorState
import state.StateHolder

/**
 * Hilt base of the service set's operations history: injects the fragment once on attach, inflates
 * its binding, hands the view model's states to the screen's state holder and its events to
 * handleEvent.
 */
abstract class OperationsHistoryBaseFragment<Binding : ViewBinding> :
    Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The component is cast to ServiceSetSyviDorFragmentInjector and this to
     * ServiceSetSyviDorFragment, so only that fragment can extend this base without a
     * ClassCastException at injection.
     */
    private val injection = FragmentInjection(this) { (it as ServiceSetSyviDorFragmentInjector).inject(this as ServiceSetSyviDorFragment) }
    private var _binding: Binding? = null

    /** The screen's binding, from inflateBinding until the view is destroyed. */
    val binding: Binding
        get() = checkNotNull(_binding)

    abstract val viewModel: ServiceSetSyviDorViewModel

    /**
     * Gets every state of viewModel and is cleared in onDestroyView.
     */
    abstract val stateHolder: StateHolder<SyviDorState>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun Binding.bindViews()

    /**
     * Has no default: every event the view model sends comes here, so the screen must handle or
     * pass on each one.
     */
    abstract fun handleEvent(event: UiEvent)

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
        inflateBinding(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViews()
        observeFlow(viewModel.eventBus.observeState()) { event -> event.let(::handleEvent) }
        observeFlow(viewModel.stateFlow) { state -> stateHolder.setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder is cleared before the binding is dropped; after this, reading binding throws
        // IllegalStateException until the next onCreateView.
        stateHolder.clear()
        _binding = null
    }

    /**
     * Called through ErrorDialogListener when an error dialog goes away: the view model is
     * stopped.
     */
    override fun onDismissed() {
        viewModel.onStop()
    }
}

/*
 * Gives the documents screen its lifecycle: the injection helper writes the fragment's members and
 * supplies the component and view-model factory, onCreateView keeps the binding that onViewCreated
 * hands to bindView, and two flow observations then forward the view model's events and states.
 * onDestroyView clears the state holder and drops the binding.
 */
package chaindocs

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
import events5.ViewState
import ru.galvofen.lifestyle.presentation.documents.CommonDocumentsFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of CommonDocumentsFragment: injects the fragment once on attach, inflates its binding,
 * hands the view model's events to onEvent and its states to the screen's state holder.
 */
abstract class BaseFragment<State : ViewState, VM : StatefulViewModel<State>, Binding : ViewBinding> :
    Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The cast throws ClassCastException unless the component implements CommonDocumentsInjector
     * and this instance is a CommonDocumentsFragment.
     */
    private val injection = FragmentInjection(this) { (it as CommonDocumentsInjector).inject(this as CommonDocumentsFragment) }

    /** The screen's binding, from createBinding until the view is destroyed. */
    var binding: Binding? = null
        private set

    abstract val viewModel: VM

    abstract val adapterDelegates: StateHolder<State>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun bindView(viewBinding: Binding)

    open fun onEvent(event: UiEvent) = Unit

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
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull throws IllegalStateException when binding is null; onCreateView sets it
        // just before, so it holds while the view exists.
        bindView(checkNotNull(binding))
        observeFlow(viewModel.eventBus.observeState(), ::onEvent)
        // Each emitted state is passed whole to the holder's setState.
        observeFlow(viewModel.stateFlow) { state -> adapterDelegates.setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapterDelegates.clear()
        binding = null
    }

    /**
     * Dismissing the error dialog stops the view model.
     */
    override fun onDismissed() {
        viewModel.onStop()
    }
}

/*
 * Supplies the lifecycle wiring shared by home screen fragments: Hilt injection on attach, a view
 * binding held only while the view exists, and two flows from the view model. Subclasses provide
 * the binding factory, the view setup, the view model and the state watcher. In onViewCreated the
 * view is bound first, then events are collected into onEventSelected and states into the watcher.
 * When the view goes, the watcher is cleared and the binding is dropped.
 */
package ru.galvofen.lifestyle.presentation.home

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
import dialogs.handleEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of the home screen: injects it once on attach (HomeFragmentInjector), inflates the
 * binding, hands the view model's states to the screen's state watcher and its events (navigation,
 * links, messages) to handleEvent.
 */
abstract class HomeBaseFragment<Binding : ViewBinding> : Fragment(), ErrorDialogListener,
    GeneratedComponentManager<Any> {

    /**
     * The lambda casts the generated component to HomeFragmentInjector and this fragment to
     * HomeFragment. A subclass other than HomeFragment therefore fails with a ClassCastException
     * when it is injected.
     */
    private val injection = FragmentInjection(this) { (it as HomeFragmentInjector).inject(this as HomeFragment) }

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * View models made through the default factory come from the injection's factory, which is
     * built from the framework's default.
     */
    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    /**
     * Both onAttach overloads call inject, and androidx's onAttach(Context) also reaches this
     * overload. Injecting only once therefore depends on FragmentInjection.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    /**
     * Set in onCreateView and nulled in onDestroyView. The fragment outlives its view, so holding
     * the binding afterwards would keep the old view tree alive.
     */
    private var viewBinding: Binding? = null

    /** The view's binding; only between onCreateView and onDestroyView. */
    val binding: Binding get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: StatefulViewModel<*>

    abstract val stateWatcher: StateHolder<*>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun bindView(binding: Binding)

    open fun onEventSelected(event: UiEvent) {
        handleEvent(event, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView runs before the flows are collected, so listeners and views are ready before
        // the first event or state arrives.
        bindView(binding)
        observeFlow(viewModel.eventBus.observeState()) { event -> onEventSelected(event) }
        // The cast lets a watcher of any state type take the view model's states. It holds only if
        // the watcher and the view model share one state type.
        observeFlow(viewModel.stateFlow) { state -> (stateWatcher as StateHolder<Any?>).setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher is cleared before the binding is dropped, so it holds nothing tied to the
        // old view.
        stateWatcher.clear()
        viewBinding = null
    }

    /**
     * Closing an error dialog stops the view model.
     */
    override fun onDismissed() {
        viewModel.onStop()
    }
}

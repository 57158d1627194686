/*
 * Base for InBodyHistoryFragment that wires Hilt injection, a view binding and InBodyViewModel
 * together in a fixed order: inject on attach, create the binding in onCreateView, run bindViews
 * on it, then forward events to onEvent and states to the store from getStateStore. On destroy the
 * store is cleared and the binding is dropped.
 */
package app.inbody2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.insets.SystemInsets
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import state.StateHolder

/**
 * Hilt base of InBodyHistoryFragment: injects the fragment once on attach, owns its binding from
 * createBinding until the view is destroyed (currentBinding), hands the view model's events to
 * onEvent and its states to the screen's state store.
 */
abstract class HiltInBodyHistoryBase<B : ViewBinding> : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * Throws ClassCastException when the component is not an InBodyHistoryFragmentInjector or this
     * is not an InBodyHistoryFragment.
     */
    private val injection = FragmentInjection(this) { (it as InBodyHistoryFragmentInjector).inject(this as InBodyHistoryFragment) }
    private var viewBinding: B? = null

    /** Only between onCreateView and onDestroyView. */
    val currentBinding: B get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: InBodyViewModel

    abstract fun getStateStore(): StateHolder<InBodyScreenState>

    fun getStatefulViewModel(): InBodyViewModel = viewModel

    abstract fun createBinding(inflater: LayoutInflater, root: ViewGroup?): B

    abstract fun B.bindViews()

    open fun onEvent(event: UiEvent) = Unit

    open fun onApplyInsets(insets: SystemInsets) = Unit

    /** An error dialog closed: the list is loaded again. */
    override fun onDismissed() {
        viewModel.onStop()
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when the host has an
        // activity, so inject() may be reached twice per attach.
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews runs with the binding as its receiver before any flow is observed, so the
        // views exist before the first event or state.
        currentBinding.bindViews()
        observeFlow(viewModel.eventBus.observeState()) { onEvent(it) }
        // getStateStore() is called again for each state and in onDestroyView, so it should return
        // the same holder every time.
        observeFlow(viewModel.stateFlow) { getStateStore().setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getStateStore().clear()
        viewBinding = null
    }
}

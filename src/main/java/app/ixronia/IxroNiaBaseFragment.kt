/*
 * Base for IxroNiaFragment combining Hilt injection, a view binding and a generic
 * StatefulViewModel. After injection on attach, onCreateView stores the inflated binding, and
 * onViewCreated calls setupViews and then observes events, passed to handleEvent with a null
 * second argument, and states, written to getStateStore(). onDestroyView clears the store and
 * drops the binding.
 */
package app.ixronia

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
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragment
import ru.galvofen.lifestyle.features.ixronia.impl.presentation.ixronia.IxroNiaFragmentInjector
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of the starter package screen: injects it once on attach (IxroNiaFragmentInjector),
 * inflates the binding, hands the view model's states to the screen's state store and its events
 * (navigation, messages) to handleEvent.
 */
abstract class IxroNiaBaseFragment<B : ViewBinding> : Fragment(), ErrorDialogListener, GeneratedComponentManager<Any> {

    /**
     * The casts throw ClassCastException unless the component implements IxroNiaFragmentInjector
     * and this is an IxroNiaFragment.
     */
    private val injection = FragmentInjection(this) { (it as IxroNiaFragmentInjector).inject(this as IxroNiaFragment) }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Reached from super.onAttach(context) as well when the host has an activity, so inject()
        // can run twice in one attach.
        injection.inject()
    }

    private var viewBinding: B? = null

    /** The view's binding; only between onCreateView and onDestroyView. */
    val binding: B get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: StatefulViewModel<*>

    abstract fun getStateStore(): StateHolder<*>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews(binding: B)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { event -> handleEvent(event, null) }
        // The store is typed StateHolder<*>, which accepts no values, so it is cast to
        // StateHolder<Any?>; the cast is unchecked, so the view model's state type must match the
        // store's.
        observeFlow(viewModel.stateFlow) { state -> (getStateStore() as StateHolder<Any?>).setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getStateStore().clear()
        // After this, reading binding throws IllegalStateException until the next onCreateView.
        viewBinding = null
    }

    override fun onDismissed() {
        viewModel.onStop()
    }
}

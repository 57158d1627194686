/*
 * Subclasses supply the view model, an optional state holder, the binding factory and the view
 * setup, and this base calls them in a fixed order. It injects on attach and stores the binding in
 * onCreateView. In onViewCreated it binds, subscribes and then calls navigator.onStart. It clears
 * the holder and drops the binding in onDestroyView, and calls navigator.onStop when a dismissal
 * is reported.
 */
package confirmdocs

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
import ru.galvofen.lifestyle.presentation.auth.confirmdocs.ConfirmDocumentsFragment
import state.StateHolder

/**
 * Hilt base of ConfirmDocumentsFragment: injects the fragment once on attach, inflates its binding, hands
 * the navigator's events to handleEvent and its states to the screen's state holder, if it has one.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The lambda casts the generated component to ConfirmDocumentsFragmentInjector and this to
     * ConfirmDocumentsFragment, so any other subclass throws ClassCastException when injected.
     */
    private val injection = FragmentInjection(this) { (it as ConfirmDocumentsFragmentInjector).inject(this as ConfirmDocumentsFragment) }

    /** The screen's binding, from createBinding until the view is destroyed. */
    protected var binding: ViewBinding? = null

    abstract val navigator: ConfirmDocumentsViewModel

    /**
     * Called in both onViewCreated and onDestroyView; returning null skips both state forwarding
     * and clearing.
     */
    abstract fun getPresenterFactory(): StateHolder<ConfirmDocumentsState>?

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding

    abstract fun bindView(binding: ViewBinding)

    open fun handleEvent(event: UiEvent) = Unit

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

    /**
     * The binding is stored before its root is returned, so onViewCreated can pass it to bindView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds because onCreateView assigned a non-null binding, unless a subclass
        // overrides onCreateView without calling it.
        bindView(binding!!)
        observeFlow(navigator.eventBus.observeState(), ::handleEvent)
        getPresenterFactory()?.let { holder ->
            observeFlow(navigator.stateFlow) { state -> holder.setState(state) }
        }
        navigator.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getPresenterFactory()?.clear()
        binding = null
    }

    /**
     * The navigator stops here, on a reported dismissal, not in onDestroyView.
     */
    override fun onDismissed() {
        navigator.onStop()
    }
}

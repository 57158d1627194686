/*
 * Gives ForceUpdateFragment its Hilt wiring and its view lifecycle. The binding is made in
 * onCreateView, handed to bindView in onViewCreated and dropped in onDestroyView, after the state
 * adapter is cleared; showSnackbar reads it and does nothing while it is null. In onViewCreated
 * the views are bound first, then the view model's events and states are observed, and onStart is
 * called last, so whatever it sets off finds both observers in place.
 */
package forceupdate

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.internal.GeneratedComponentManager
import events.UiEvent
import events5.ViewState
import ru.galvofen.lifestyle.features.forceupdate.impl.presentation.forceupdate.ForceUpdateFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of ForceUpdateFragment: injects the fragment once on attach, inflates its binding, hands
 * the view model's events to handleEvent and its states to the screen's state adapter.
 */
abstract class ForceUpdateBaseFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * The lambda casts the component to ForceUpdateFragmentInjector and this to
     * ForceUpdateFragment, so a subclass of any other type fails with a ClassCastException at
     * injection.
     */
    private val injection = FragmentInjection(this) { (it as ForceUpdateFragmentInjector).inject(this as ForceUpdateFragment) }

    /** The screen's binding, from inflateBinding until the view is destroyed. */
    protected var binding: ViewBinding? = null

    /** A screen with a toolbar keeps it below the status bar. */
    open val hasToolbar: Boolean get() = false

    /**
     * Gets each state of the view model, cast to ForceUpdateScreenState, and is cleared in
     * onDestroyView.
     */
    internal abstract val stateAdapter: StateHolder<ForceUpdateScreenState>

    abstract fun getStatefulViewModel(): StatefulViewModel<out ViewState>

    abstract fun inflateBinding(inflater: LayoutInflater, viewgroup: ViewGroup?): ViewBinding

    abstract fun bindView(binding: ViewBinding)

    open fun handleEvent(event: UiEvent) = Unit

    fun showSnackbar(text: String) {
        val view = binding?.root ?: return
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasToolbar) {
            // The top padding follows the status bar inset; the insets are returned unconsumed, so
            // child views still get them.
            ViewCompat.setOnApplyWindowInsetsListener(view) { root, insets ->
                root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }
        }
        bindView(binding!!)
        val viewModel = getStatefulViewModel()
        observeFlow(viewModel.eventBus.observeState(), ::handleEvent)
        // The view model is typed only as StatefulViewModel<out ViewState>, so a state of any
        // other type makes this cast throw.
        observeFlow(viewModel.stateFlow) { state -> stateAdapter.setState(state as ForceUpdateScreenState) }
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateAdapter.clear()
        binding = null
    }
}

package serviceset.directions.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.extensions.observeFlow
import com.badoo.mvicore.ModelWatcher
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import insets.InsetsHolder
import ui.base.InsetsListener
import ui.base.StatefulViewModel

/**
 * The screen side of the directions tab page (under its Hilt base ComponentFragmentBase): inflates
 * the page's binding and hands it to bindBinding, the view model's states to the page's model
 * watcher and its events to handleEvent; insets that the parent screen passes on go to
 * applyInsets.
 */
abstract class DirectionsTabBase<Binding : ViewBinding, State : ViewState> :
    Fragment(), ErrorDialogListener, InsetsListener {

    private var viewBinding: Binding? = null

    /** The page's binding; only between onCreateView and onDestroyView. */
    val binding: Binding get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract fun getStateStore(): ModelWatcher<State>

    abstract fun getStatefulViewModel(): StatefulViewModel<State>

    abstract fun handleEvent(event: UiEvent)

    abstract fun bindBinding(binding: Binding)

    abstract fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        // ViewPager2 adds its pages without a container and attaches their views itself.
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBinding(binding)
        val viewModel = getStatefulViewModel()
        observeFlow(viewModel.eventBus.observeState(), ::handleEvent)
        observeFlow(viewModel.stateFlow) { getStateStore().invoke(it) }
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view renders every part of the state again.
        getStateStore().clear()
        viewBinding = null
    }

    override fun onDismissed() {
        getStatefulViewModel().onStop()
    }
}

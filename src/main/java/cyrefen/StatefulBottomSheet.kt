package cyrefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import app.ui.extensions.observeFlow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Bottom sheet backed by a StatefulViewModel: inflates its binding, sets up its list, hands the view
 * model's events to handleEvent and its states to the sheet's state holder, if it has one.
 */
abstract class StatefulBottomSheet<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<out ViewState>> :
    BottomSheetDialogFragment(), ErrorDialogListener {

    /** The sheet's binding, from inflateBinding until the view is destroyed. */
    protected var binding: ViewBinding? = null

    abstract val analytics: NavigationRouter?

    /** The fragment tag under which showDialog shows the sheet. */
    abstract val screenTag: String

    abstract fun getStateStore(): StateHolder<State>?

    abstract fun getStatefulViewModel(): StatefulVM?

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?

    abstract fun setupList(binding: ViewBinding?)

    open fun handleEvent(event: UiEvent) = Unit

    fun showDialog(fm: FragmentManager) {
        show(fm, screenTag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container).also { binding = it }?.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(binding)
        getStatefulViewModel()?.let { viewModel ->
            observeFlow(viewModel.eventBus.observeState(), ::handleEvent)
            observeFlow(viewModel.stateFlow) { getStateStore()?.setState(it as State) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getStateStore()?.clear()
        binding = null
    }

    override fun onDismissed() {
        getStatefulViewModel()?.onStop()
    }
}

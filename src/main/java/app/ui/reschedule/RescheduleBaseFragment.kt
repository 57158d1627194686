package app.ui.reschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.resources11.ToastType
import app.resources11.styleMessage
import app.ui.extensions.observeFlow
import com.google.android.material.snackbar.Snackbar
import dialogs.handleDefaultEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * The reschedule screen's base under its Hilt wrapper: owns the binding from createBinding until
 * the view is destroyed, binds the views, hands the view model's events to handleEvent and its
 * states to the screen's stateHolder.
 */
abstract class RescheduleBaseFragment<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    Fragment(), ErrorDialogListener {

    private var viewBinding: Binding? = null

    val binding: Binding get() = viewBinding!!

    abstract val stateHolder: StateHolder<State>

    abstract fun getStatefulViewModel(): StatefulVM

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun Binding.bindViews()

    /** Events the screen does not handle itself go to the common handling (errors, navigation). */
    open fun handleEvent(event: UiEvent) {
        handleDefaultEvent(event, null)
    }

    fun showSnackbar(message: String, toastKind: ToastType = ToastType.Default) {
        val root = viewBinding?.root ?: return
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply { styleMessage(toastKind) }.show()
    }

    override fun onDismissed() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViews()
        val viewModel = getStatefulViewModel()
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) handleEvent(it) }
        observeFlow(viewModel.stateFlow) { stateHolder.setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateHolder.clear()
        viewBinding = null
    }
}

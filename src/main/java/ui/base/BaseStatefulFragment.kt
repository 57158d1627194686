/*
 * Bottom-sheet base built on BaseBottomSheetDialog that, like the dialog base, registers its
 * AppWindowState with the host activity on attach, on resume and on dismiss, and forwards insets
 * to a parent InsetsListener that has a live view. The binding comes from the superclass through
 * requireBinding. onViewCreated passes it to setupBinding, routes view model events to handleEvent
 * and pushes emitted states into the state holder, and onDestroyView clears that holder.
 */
package ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import state.StateHolder
import app.ui.extensions.observeFlow
import dialogs2.BaseBottomSheetDialog
import dialogs2.ErrorDialogListener
import events5.ViewState

abstract class BaseStatefulFragment<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseBottomSheetDialog<Binding>(), ErrorDialogListener, InsetsListener {

    /**
     * First read in onAttach, once an activity exists; the host must implement
     * AppWindowStateListener or the cast throws.
     */
    private val windowStateListener = lazy { requireActivity() as AppWindowStateListener }
    private val windowState = AppWindowState(
        onApplyInsets = { insetsHolder ->
            if (parentFragment?.view != null && parentFragment is InsetsListener) {
                (parentFragment as InsetsListener).applyInsets(insetsHolder)
            }

            when (lifecycle.currentState) {
                // Insets that arrive before creation or after destruction, or while there is no
                // view, are ignored.
                Lifecycle.State.DESTROYED,
                Lifecycle.State.INITIALIZED -> { /*ignore*/
                }

                else -> view?.apply {
                    applyInsets(insetsHolder)
                }
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        windowStateListener.value.setAppWindowState(windowState)
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        getStateStore()?.let {
            it.clear()
        }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        // The state is re-registered only if the activity already holds some window state.
        if (windowStateListener.value.appWindowState != null) {
            windowStateListener.value.setAppWindowState(windowState)
        }
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        windowStateListener.value.setAppWindowState(windowState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding(requireBinding())

        getStatefulViewModel()?.let {
            // The view model's events (navigation, messages) go to handleEvent, which subclasses extend.
            observeFlow(it.eventBus.observeState()) { event -> handleEvent(event) }
            observeFlow(it.stateFlow) {
                getStateStore()?.setState(state = it)
            }
        }
    }

    override fun applyInsets(insets: Insets) {
    }

    abstract fun getStateStore(): StateHolder<State>?

    abstract fun getStatefulViewModel(): StatefulVM?

    abstract fun setupBinding(binding: Binding)

    /**
     * Final, so subclasses cannot skip stopping the view model when ErrorDialogListener reports a
     * dismissal.
     */
    final override fun onDismissed() {
        getStatefulViewModel()?.onStop()
    }
}

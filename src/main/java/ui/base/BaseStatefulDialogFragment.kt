/*
 * Full-screen dialog base that connects a screen's view model to its state holder and registers
 * its insets handling with the host activity. The activity, cast to AppWindowStateListener,
 * receives this fragment's AppWindowState on attach, on resume and on dismiss, and that state's
 * callback forwards insets to a parent InsetsListener whose view exists. onCreateView inflates the
 * binding, and onViewCreated passes it to setupBinding, routes view model events to handleEvent
 * and pushes each emitted state into the state holder. onDestroyView drops the binding and clears
 * the holder.
 */
package ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.resources11.StyleResources
import state.StateHolder
import app.ui.extensions.observeFlow
import com.redmadrobot.extensions.lifecycle.Event
import dialogs2.ErrorDialogListener
import events5.ViewState

abstract class BaseStatefulDialogFragment<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    DialogFragment(), ErrorDialogListener, InsetsListener {

    protected var binding: Binding? = null

    /**
     * Lazy because requireActivity throws before attachment; it is first read in onAttach, and the
     * cast throws unless the host activity implements AppWindowStateListener.
     */
    private val windowStateListener = lazy { requireActivity() as AppWindowStateListener }

    /**
     * A single instance per fragment, so each re-registration hands the activity the same callback
     * object.
     */
    private val windowState =
        AppWindowState(
            onApplyInsets = { insetsHolder ->
                if (parentFragment?.view != null && parentFragment is InsetsListener) {
                    (parentFragment as InsetsListener).applyInsets(insetsHolder)
                }

                when (lifecycle.currentState) {
                    // Insets that arrive before the fragment is created or after it is destroyed
                    // are ignored, as are insets that arrive while there is no view.
                    Lifecycle.State.DESTROYED,
                    Lifecycle.State.INITIALIZED -> Unit
                    else -> view?.apply { applyInsets(insetsHolder) }
                }
            },
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        windowStateListener.value.setAppWindowState(windowState)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is built, so it comes ahead of super.onCreate; the
        // style is full screen with no title bar.
        setStyle(STYLE_NO_TITLE, StyleResources.FullScreenDialog)
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = inflateBinding(inflater, container)
        // Assigned just above, so the non-null assertion holds; the binding stays set until
        // onDestroyView.
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped together with the view so the old hierarchy is not held, and the
        // state store is cleared along with it.
        binding = null
        getStateStore()?.let {
            it.clear()
        }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        // The state is re-registered only when the activity already holds one, so dismissing does
        // not install a window state where none was set.
        if (windowStateListener.value.appWindowState != null) {
            windowStateListener.value.setAppWindowState(windowState)
        }
        super.onDismiss(dialog)
    }
    final override fun onResume() {
        super.onResume()
        windowStateListener.value.setAppWindowState(windowState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBinding(binding!!)

        getStatefulViewModel()?.let {
            // Events go to handleEvent, and every state the view model emits is pushed into the
            // holder from getStateStore, when there is one.
            observeFlow(it.eventBus.observeState(), ::handleEvent)
            observeFlow(it.stateFlow) {
                getStateStore()?.setState(state = it)
            }
        }
    }

    final override fun applyInsets(insets: Insets) {
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun getStateStore(): StateHolder<State>?

    abstract fun getStatefulViewModel(): StatefulVM?

    abstract fun setupBinding(binding: Binding)

    abstract fun handleEvent(event: Event)

    /**
     * Called through ErrorDialogListener; stops the view model, if there is one.
     */
    override fun onDismissed() {
        getStatefulViewModel()?.onStop()
    }
}

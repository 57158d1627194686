/*
 * Ties the fragment's lifecycle to its injection, view binding and view model. Both onAttach
 * overloads hand off to the shared FragmentInjection. onCreateView stores the binding, and
 * onViewCreated then binds and observes through it. onDestroyView clears the state holder and
 * drops the binding, so binding is readable only between onCreateView and onDestroyView.
 */
package app.privator

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.resources11.ToastType
import app.resources11.styleMessage
import app.ui.extensions.observeFlow
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleDefaultEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.privator.PrivaTorViewModel
import state.StateHolder

/**
 * Hilt base of PrivaTorFragment: injects the fragment once on attach, owns its binding from
 * inflateBinding until the view is destroyed, hands the view model's events to handleEvent and its
 * states to the screen's adapterDelegate.
 */
abstract class PrivaTorBaseFragment<B : ViewBinding> : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The lambda casts both the component and this, so it throws ClassCastException unless the
     * component implements PrivaTorFragmentInjector and this is a PrivaTorFragment.
     */
    private val injection = FragmentInjection(this) { (it as PrivaTorFragmentInjector).inject(this as PrivaTorFragment) }
    private var viewBinding: B? = null

    /**
     * Outside the view's lifetime this throws NullPointerException.
     */
    val binding: B get() = viewBinding!!

    abstract val viewModel: PrivaTorViewModel

    abstract val adapterDelegate: StateHolder<PrivaTorState>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun B.bindViews()

    /** Events the screen does not handle itself go to the common handling (errors, navigation). */
    open fun handleEvent(event: UiEvent) {
        handleDefaultEvent(event, null)
    }

    fun showSnackbar(message: String, toastKind: ToastType = ToastType.Default) {
        // Reads the nullable field, so a call with no view shows nothing instead of throwing.
        val root = viewBinding?.root ?: return
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).apply { styleMessage(toastKind) }.show()
    }

    override fun onDismissed() = Unit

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
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound before the observers start, so they are set up when the first event or
        // state arrives.
        binding.bindViews()
        observeFlow(viewModel.eventBus.observeState()) { handleEvent(it) }
        observeFlow(viewModel.stateFlow) { adapterDelegate.setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder is cleared each time the view goes; setState starts again from the next
        // onViewCreated.
        adapterDelegate.clear()
        viewBinding = null
    }
}

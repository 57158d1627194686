/*
 * Connects the SMS-code screen to its view model. FragmentInjection injects the fragment and
 * supplies both the Hilt component and the view-model factory. onCreateView keeps the binding.
 * onViewCreated binds the views, sends bus events to handleEvent and states to the renderer, then
 * starts the view model. onDestroyView clears the renderer and then drops the binding, and a
 * dismissed error dialog stops the view model.
 */
package app.auth.sms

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
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of SmsCodeFragment: injects the fragment once on attach, inflates its binding, renders
 * the view model's states through the screen's renderer and hands its events to handleEvent.
 */
abstract class SmsCodeBaseFragment<State : ViewState, VM : StatefulViewModel<State>> :
    Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The lambda casts the component to SmsCodeFragmentInjector and this fragment to
     * SmsCodeFragment. Any other subclass makes the lambda throw ClassCastException when it runs.
     */
    private val injection = FragmentInjection(this) { (it as SmsCodeFragmentInjector).inject(this as SmsCodeFragment) }

    /** The screen's binding, from createBinding until the view is destroyed. */
    protected var binding: ViewBinding? = null

    abstract fun getViewModel(): VM

    abstract fun getRenderer(): StateHolder<State>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindViews(viewBinding: ViewBinding)

    open fun handleEvent(event: UiEvent) = Unit

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The androidx Fragment's onAttach(Context) calls the deprecated onAttach(Activity) when
        // it has a host activity, so inject is reached from both overrides on one attach.
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    /**
     * The binding is stored before its root is returned, so it is already set when onViewCreated
     * runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is non-null here because onCreateView assigned it just before the framework
        // called onViewCreated.
        bindViews(binding!!)
        val viewModel = getViewModel()
        observeFlow(viewModel.eventBus.observeState(), ::handleEvent)
        observeFlow(viewModel.stateFlow) { getRenderer().setState(it) }
        // onStart is called only after the event and state subscriptions are in place.
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The renderer is cleared while binding still refers to the old views, and only then is
        // the binding dropped.
        getRenderer().clear()
        binding = null
    }

    protected fun showSnackbar(text: CharSequence, style: ToastType = ToastType.Default) {
        // Between onDestroyView and the next onCreateView there is no root, so the message is not
        // shown.
        val view = binding?.root ?: return
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply { styleMessage(style) }.show()
    }

    override fun onDismissed() {
        // Dismissing an error dialog stops the view model, and the next onViewCreated calls
        // onStart again.
        getViewModel().onStop()
    }
}

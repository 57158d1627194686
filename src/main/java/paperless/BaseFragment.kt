/*
 * Runs one screen's lifecycle through a set of subclass hooks. On attach the injection object
 * runs, and its lambda casts the generated component to PaperlessErrorInjector and this fragment
 * to PaperlessErrorFragment. On view creation the base stores the binding from createBinding,
 * calls onUiReady, then feeds each value of the view model's stateFlow to the holder from
 * bindState. On view destruction it clears that holder and then drops the binding. The component
 * and the view model factory both come from that one injection object.
 */
package paperless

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
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.showSnackbar as showFragmentSnackbar
import events5.ViewState
import ru.galvofen.lifestyle.features.quarolio.impl.presentation.error.PaperlessErrorFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of PaperlessErrorFragment: injects the fragment once on attach, inflates its binding
 * and hands the view model's states to the screen's state holder.
 */
abstract class BaseFragment<State : ViewState, Binding : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {

    /**
     * The lambda casts this to PaperlessErrorFragment, so injection succeeds only when the
     * subclass is that fragment.
     */
    private val injection = FragmentInjection(this) { (it as PaperlessErrorInjector).inject(this as PaperlessErrorFragment) }

    /** The screen's binding, from createBinding until the view is destroyed. */
    var binding: Binding? = null
        /**
         * Only this base writes the binding: onCreateView sets it and onDestroyView sets it back
         * to null.
         */
        private set

    /**
     * Throws IllegalStateException with this message if called before onCreateView or after
     * onDestroyView.
     */
    fun requireBinding(): Binding = checkNotNull(binding) { "The binding is read outside the view's lifetime." }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun onUiReady(binding: Binding)

    abstract fun bindState(): StateHolder<State>

    abstract fun bindViewModel(): StatefulViewModel<State>

    /**
     * The toast type is passed through as the snackbar's style.
     */
    fun showSnackbar(text: CharSequence, toastType: ToastType) = showFragmentSnackbar(text, style = toastType)

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * The injection builds the factory and is handed the superclass's default factory.
     */
    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    /**
     * The Activity overload also runs the injection, so both attach paths reach it.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onUiReady is called before the state flow is observed, so the views are set up before
        // the holder is subscribed.
        onUiReady(requireBinding())
        // bindState is called again in onDestroyView, so it must return the same holder each time
        // for clear to reach the one that received the states.
        val holder = bindState()
        observeFlow(bindViewModel().stateFlow) { state -> holder.setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder is cleared while the binding still exists, and only then is the binding set
        // to null.
        bindState().clear()
        binding = null
    }
}

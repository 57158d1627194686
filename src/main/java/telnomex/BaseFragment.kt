/*
 * Ties the screen's lifecycle to its binding and state holder: the binding is held from
 * onCreateView to onDestroyView, views are bound before the flows are observed, and on view
 * destruction the holder forgets its rendered values so a recreated view gets every part of the
 * next state.
 */
package telnomex

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.navigation3.ExternalNavigator
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragment
import ru.galvofen.lifestyle.presentation.torvano.TorvaNoFragmentInjector
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of the unpaid services screen: injects it once on attach (TorvaNoFragmentInjector),
 * inflates the binding, hands the view model's states to the screen's state holder and its events
 * to onEvent.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment(), ErrorDialogListener, GeneratedComponentManager<Any> {

    /**
     * The lambda casts this to TorvaNoFragment, so it fails for any other subclass.
     */
    private val injection = FragmentInjection(this) { (it as TorvaNoFragmentInjector).inject(this as TorvaNoFragment) }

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

    private var viewBinding: B? = null

    /** The view's binding; only between onCreateView and onDestroyView. */
    val binding: B get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: StatefulViewModel<*>

    abstract val stateHolder: StateHolder<*>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun B.bindViews()

    abstract fun onEvent(uiEvent: UiEvent)

    /** Opens a payment's link in the app that handles it, or else its web address. */
    fun openLink(uri: Uri, webUrl: String) {
        // A false result means the link was not opened, so the web address is tried instead.
        if (!ExternalNavigator.openUrl(requireContext(), uri.toString())) {
            ExternalNavigator.openUrl(requireContext(), webUrl)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observing starts, so the first state rendered finds them ready.
        binding.bindViews()
        observeFlow(viewModel.eventBus.observeState()) { event -> onEvent(event) }
        // The holder is declared with a star type, so it is cast to accept the view model's state;
        // each state goes through setState, which renders only the parts that changed.
        observeFlow(viewModel.stateFlow) { state -> (stateHolder as StateHolder<Any?>).setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here makes the next view render every part of its first state, not only the
        // changed ones.
        stateHolder.clear()
        viewBinding = null
    }

    override fun onDismissed() {
        // Dismissing the error dialog stops the view model.
        viewModel.onStop()
    }
}

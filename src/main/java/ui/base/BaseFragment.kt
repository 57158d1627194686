package ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import documents.list.DocumentsFragmentInjector
import ru.galvofen.lifestyle.presentation.documents.DocumentsFragment
import dialogs2.ErrorDialogListener
import events.UiEvent

/**
 * Base of the view-model screens that declare viewModel, stateBinder, createBinding, bindView and
 * onEvent: inflates the binding, hands the view model's events to onEvent and its states to the
 * state binder. Its Hilt part injects the documents screen (the one screen on it) once on attach.
 */
abstract class BaseFragment<Binding : ViewBinding> : Fragment(), ErrorDialogListener, GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as DocumentsFragmentInjector).inject(this as DocumentsFragment) }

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

    private var viewBinding: Binding? = null

    /** The view's binding; only between onCreateView and onDestroyView. */
    val binding: Binding get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: StatefulViewModel<*>

    abstract val stateBinder: StateBinder<*>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun bindView(binding: Binding)

    open fun onEvent(event: UiEvent) = Unit

    val navController: NavController get() = NavHostFragment.findNavController(this)

    /** Goes up, or closes the activity when this is the first screen of its graph. */
    val navigator: Navigator get() = Navigator(this)

    class Navigator(private val fragment: Fragment) {
        fun navigateUpOrFinish() {
            if (!NavHostFragment.findNavController(fragment).navigateUp()) fragment.requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(binding)
        observeFlow(viewModel.eventBus.observeState(), ::onEvent)
        observeFlow(viewModel.stateFlow) { state -> (stateBinder as StateBinder<Any?>).setState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateBinder.clear()
        viewBinding = null
    }

    override fun onDismissed() {
        viewModel.onStop()
    }
}

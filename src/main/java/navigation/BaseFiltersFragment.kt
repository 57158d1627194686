/*
 * The order in onViewCreated matters: views are bound first, then the event and state flows are
 * observed, and only then is viewModel.onStart called. Leaving the view clears the holder and
 * drops the binding. ErrorDialogListener's dismissal does nothing here.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleCommonEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.presentation.useractivity.filters.UserActivityHistoryFiltersFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of UserActivityHistoryFiltersFragment: injects the fragment once on attach, owns its
 * binding from createBinding until the view is destroyed, hands the presenter's events to
 * handleEvent (the shared handling for what the screen does not handle) and its states to the
 * screen's state holder.
 */
abstract class BaseFiltersFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The cast to UserActivityHistoryFiltersFragment throws ClassCastException for any other
     * subclass.
     */
    private val injection = FragmentInjection(this) { (it as UserActivityHistoryFiltersInjector).inject(this as UserActivityHistoryFiltersFragment) }
    private var viewBinding: ViewBinding? = null

    /** Only between onCreateView and onDestroyView. */
    protected val binding: ViewBinding get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: StatefulViewModel<*>

    abstract val state: StateHolder<*>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindViews(viewBinding: ViewBinding)

    /**
     * Subclasses override this to handle their own events; here handleCommonEvent gets null as its
     * second argument.
     */
    open fun handleEvent(event: UiEvent) {
        handleCommonEvent(event, null)
    }

    override fun onDismissed() = Unit

    /** Closes the filters without applying them. */
    fun closeScreen() {
        findNavController().navigateUp()
    }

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

    /**
     * Stores the binding before returning its root, so binding is readable from onViewCreated on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { handleEvent(it) }
        // The unchecked cast lets any state through. state and viewModel must share a state type,
        // or a wrong type fails only inside the holder.
        observeFlow(viewModel.stateFlow) { (state as StateHolder<Any?>).setState(it) }
        // Called last, after both collectors are set up.
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The holder is cleared before the binding is dropped.
        state.clear()
        viewBinding = null
    }
}

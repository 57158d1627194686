/*
 * Ties Hilt injection, a view binding and the statistics view model into one fragment base, and
 * only UserActivityStatisticsFragment can extend it because of the casts in injection. The order
 * is fixed: inject on attach, store the binding in onCreateView, set up the views in onViewBound,
 * then observe events and states, and on destroy clear the holder and drop the binding.
 */
package app.hilt.useractivity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import insets.InsetsHolder
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsFragment
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsViewModel
import state.StateHolder
import useractivity.statistics.UserActivityStatisticsState

/**
 * Hilt base of UserActivityStatisticsFragment: injects the fragment once on attach, owns its binding
 * from createBinding until the view is destroyed, hands the view model's events to handleEvent and
 * its states to the screen's state holder.
 */
abstract class HiltUserActivityStatisticsBase<B : ViewBinding> : Fragment(), GeneratedComponentManager<Any>,
    ErrorDialogListener {

    /**
     * Both casts throw ClassCastException unless the component implements
     * UserActivityStatisticsInjector and this is a UserActivityStatisticsFragment.
     */
    private val injection = FragmentInjection(this) { (it as UserActivityStatisticsInjector).inject(this as UserActivityStatisticsFragment) }
    private var viewBinding: B? = null

    /** Only between onCreateView and onDestroyView. */
    protected val binding: B get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: UserActivityStatisticsViewModel

    abstract val stateHolder: StateHolder<UserActivityStatisticsState>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onViewBound(binding: B)

    open fun handleEvent(event: UiEvent) = Unit

    open fun onApplyWindowInsets(insets: InsetsHolder) = Unit

    /** An error dialog closed: the statistics are loaded again. */
    override fun onDismissed() {
        viewModel.onStop()
    }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        // In AndroidX, super.onAttach(context) also calls the Activity overload when the host has
        // an activity, so inject() can be reached twice in one attach and has to tolerate the
        // repeated call.
        super.onAttach(context)
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewBound runs before either flow is observed, so the views are set up before the
        // first event or state arrives.
        onViewBound(binding)
        observeFlow(viewModel.eventBus.observeState()) { handleEvent(it) }
        observeFlow(viewModel.stateFlow) { stateHolder.setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both resets come after super; from here until the next onCreateView, reading binding
        // throws IllegalStateException.
        stateHolder.clear()
        viewBinding = null
    }
}

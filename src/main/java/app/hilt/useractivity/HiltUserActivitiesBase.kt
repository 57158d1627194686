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
import app.useractivity.UserActivitiesState
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleCommonEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.presentation.useractivity.planned.PlannedUserActivitiesViewModel
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesFragment
import state.StateHolder

/**
 * Hilt base of UserActivitiesFragment (the planned activities): injects the fragment once on attach,
 * owns its binding from inflateBinding until the view is destroyed, hands the view model's events
 * to handleEvent (the shared handling for what the screen does not handle) and its states to the
 * state delegate.
 */
abstract class HiltUserActivitiesBase<B : ViewBinding> : Fragment(), GeneratedComponentManager<Any>,
    ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as UserActivitiesInjector).inject(this as UserActivitiesFragment) }
    private var viewBinding: B? = null

    /** Only between onCreateView and onDestroyView. */
    protected val binding: B get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: PlannedUserActivitiesViewModel

    abstract val stateDelegate: StateHolder<UserActivitiesState>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews(binding: B)

    open fun handleEvent(event: UiEvent) {
        handleCommonEvent(event, null)
    }

    /** An error dialog closed: the activities are loaded again (the view model's onStop). */
    override fun onDismissed() {
        viewModel.onStop()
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { handleEvent(it) }
        observeFlow(viewModel.stateFlow) { stateDelegate.setState(it) }
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateDelegate.clear()
        viewBinding = null
    }
}

/*
 * Ties a view-binding fragment to UserSelfActivityViewModel. The subclass inflates and binds the
 * views. This base then subscribes to the view model's events and states, and only after that
 * starts the view model. The binding and the holder's contents last only as long as the view.
 */
package selfactivityscreen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.routing.NavigationRouter
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleCommonEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityFragment
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import selfactivity.state.UserSelfActivityState
import state.StateHolder

/**
 * Hilt base of UserSelfActivityFragment: injects the fragment once on attach, owns its binding
 * from inflateBinding until the view is destroyed, hands the view model's events to handleEvent
 * (the shared handling for what the screen does not handle) and its states to the state holder.
 */
abstract class SelfActivityBaseFragment<B : ViewBinding> : Fragment(), GeneratedComponentManager<Any>,
    ErrorDialogListener {

    /**
     * The lambda casts the component to UserSelfActivityInjector and this to
     * UserSelfActivityFragment, so any other subclass fails with ClassCastException when injected.
     */
    private val injection = FragmentInjection(this) { (it as UserSelfActivityInjector).inject(this as UserSelfActivityFragment) }
    private var viewBinding: B? = null

    /** Set by the fragment component. */
    lateinit var analyticsSender: NavigationRouter

    /** Only between onCreateView and onDestroyView. */
    protected val binding: B get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    internal abstract val viewModel: UserSelfActivityViewModel

    abstract val stateHolder: StateHolder<UserSelfActivityState>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun bindViews(binding: B)

    open fun handleEvent(event: UiEvent) {
        handleCommonEvent(event, null)
    }

    override fun onDismissed() = Unit

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * View models of this fragment get their factory from the injection, which wraps the default
     * factory.
     */
    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    /**
     * AndroidX's onAttach(Context) calls this overload when the host has an activity, so both
     * overloads reach injection.inject() during one attach.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { handleEvent(it) }
        observeFlow(viewModel.stateFlow) { stateHolder.setState(it) }
        // Runs only after both observers are registered. Because onViewCreated runs for every new
        // view, a view recreated from the back stack starts the view model again.
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView but while viewBinding is still set. A later view
        // subscribes to stateFlow anew and fills the holder again.
        stateHolder.clear()
        viewBinding = null
    }
}

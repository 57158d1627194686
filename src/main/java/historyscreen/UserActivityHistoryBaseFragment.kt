/*
 * Gives the activity history screen its Hilt wiring and its view lifecycle, generic over its
 * binding, state and view model types. onViewCreated runs setupViews on the fresh binding, starts
 * observing events and states, and calls onStart last, so what it sends finds both observers in
 * place; onDestroyView clears the state holder, then drops the binding.
 */
package historyscreen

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
import dialogs.handleCommonEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import ru.galvofen.lifestyle.presentation.useractivity.history.UserActivityHistoryFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of UserActivityHistoryFragment: injects the fragment once on attach, owns its binding
 * from inflateBinding until the view is destroyed, hands the view model's events to onUiEvent
 * (the shared handling for what the screen does not handle) and its states to the state delegate.
 */
abstract class UserActivityHistoryBaseFragment<B : ViewBinding, S : ViewState, VM : StatefulViewModel<S>> :
    Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    /**
     * The casts to UserActivityHistoryInjector and UserActivityHistoryFragment mean that a
     * subclass of any other type fails with a ClassCastException at injection.
     */
    private val injection = FragmentInjection(this) { (it as UserActivityHistoryInjector).inject(this as UserActivityHistoryFragment) }
    private var viewBinding: B? = null

    /** Only between onCreateView and onDestroyView. */
    protected val binding: B get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract val viewModel: VM

    /**
     * Called for every state and again in onDestroyView, so it should return the same holder each
     * time for clear to reach the one that got the states.
     */
    abstract fun getStateDelegate(): StateHolder<S>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupViews(viewBinding: B)

    /**
     * Events go to the shared handling with a null NavController; an override can call super for
     * the events it does not handle itself.
     */
    open fun onUiEvent(event: UiEvent) {
        handleCommonEvent(event, null)
    }

    /**
     * Dismissing an error dialog needs no action on this screen.
     */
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
        setupViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { onUiEvent(it) }
        observeFlow(viewModel.stateFlow) { getStateDelegate().setState(it) }
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getStateDelegate().clear()
        viewBinding = null
    }
}

package spaservices

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.routing.NavigationRouter
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import events5.ViewState
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * Base of the services screens with its Hilt part: the screen gives its binding, view model, state
 * holder and analytics sender; this binds the views through onBindViews, observes the view model
 * through bindViewModel, and injects AppointmentSpaServicesFragment once, at first attach (the
 * cast fails for any other subclass).
 */
abstract class BaseServicesFragment<Binding : ViewBinding, State : ViewState, VM : StatefulViewModel<State>> :
    BaseViewModelFragment<Binding, State, VM>(),
    GeneratedComponentManager<Any> {

    abstract var analyticsSender: NavigationRouter

    abstract val viewModel: VM

    abstract val stateHolder: StateHolder<State>

    /** Sets up the views of a new binding. */
    abstract fun onBindViews(binding: Binding)

    /** Whether the screen shows its onboarding; off unless the screen says so. */
    open fun isOnboardingEnabled(): Boolean = false

    /** The retry of the screen's error state; reloads in the screens that have one. */
    open fun onRetryClick() {}

    override fun bindViews(binding: Binding) = onBindViews(binding)

    override fun getStateStore(): StateHolder<State> = stateHolder

    override fun getStatefulViewModel(): VM = viewModel

    override fun observeViewModel(navigationHelper: StateHolder<State>?, viewModel: VM?) {
        if (navigationHelper != null && viewModel != null) bindViewModel(navigationHelper, viewModel)
    }

    /** Pushes the view model's states into the holder and its events to handleEvent. */
    open fun bindViewModel(stateHolder: StateHolder<State>, viewModel: VM) {
        super.observeViewModel(stateHolder, viewModel)
    }

    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    private var disableGetContextFix = false
    private val injection = FragmentInjection(this) { (it as AppointmentSpaServicesInjector).inject(this as AppointmentSpaServicesFragment) }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = injection.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        injection.inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }
}

package appointment.timeslot.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import com.redmadrobot.extensions.lifecycle.Event
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import events.UiEvent
import events5.ViewState
import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * Base of the personal time slot screen with its Hilt part: the screen gives its view model,
 * state holder, view setup and event handling; this injects PersonalTimeSlotsFragment once, at
 * first attach (the cast fails for any other subclass).
 */
abstract class BaseTimeSlotFragment<Binding : ViewBinding, State : ViewState, VM : StatefulViewModel<State>> :
    BaseViewModelFragment<Binding, State, VM>(),
    GeneratedComponentManager<Any> {

    abstract val viewModel: VM

    abstract val stateHolder: StateHolder<State>

    abstract fun setupViews(binding: Binding)

    abstract fun onUiEvent(event: UiEvent)

    /** The current binding; valid between onCreateView and onDestroyView. */
    protected val binding: Binding
        @JvmName("currentBinding") get() = getBinding()

    override fun getStateStore(): StateHolder<State> = stateHolder

    override fun getStatefulViewModel(): VM = viewModel

    override fun bindViews(binding: Binding) = setupViews(binding)

    override fun handleEvent(event: Event) = onUiEvent(event)

    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    private var disableGetContextFix = false
    private val injection = FragmentInjection(this) { (it as PersonalTimeSlotsInjector).inject(this as PersonalTimeSlotsFragment) }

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

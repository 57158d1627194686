/*
 * Links the about-objectives screen's own members to the hooks of the base view-model fragment,
 * and adds Hilt's fragment wiring by hand. A component context wraps the framework context; it is
 * made once and then reused. Both onAttach overloads create it before injection runs, and layout
 * inflaters are cloned into a component wrapper. The view model from provideViewModel must be an
 * AboutObjectivesViewModel, or getStatefulViewModel throws a ClassCastException.
 */
package app.ui.objectives

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import com.redmadrobot.extensions.lifecycle.Event
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import events.UiEvent
import ru.galvofen.lifestyle.presentation.objective.about.AboutObjectivesFragment
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * Base of the about-objectives screen with its Hilt part: the screen gives its state holder, view
 * model and event handling; this injects AboutObjectivesFragment once, at first attach (the cast
 * fails for any other subclass).
 */
abstract class ObjectivesBaseFragment :
    BaseViewModelFragment<ViewBinding, AboutObjectivesScreenState, AboutObjectivesViewModel>(),
    GeneratedComponentManager<Any> {

    abstract val stateHolder: StateHolder<AboutObjectivesScreenState>

    abstract fun provideViewModel(): StatefulViewModel<*>

    abstract fun onUiEvent(event: UiEvent)

    override fun getStateStore(): StateHolder<AboutObjectivesScreenState> = stateHolder

    override fun getStatefulViewModel(): AboutObjectivesViewModel = provideViewModel() as AboutObjectivesViewModel

    override fun handleEvent(event: Event) = onUiEvent(event)

    /**
     * The current binding as the screen's own binding class; valid between onCreateView and
     * onDestroyView.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = getBinding() as T

    fun popBackStackCompat() {
        findNavController().popBackStack()
    }

    /**
     * Created once by initializeComponentContext and kept after that. onAttach(Activity) checks a
     * later attach against the activity this wrapper belongs to.
     */
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    private var disableGetContextFix = false
    private val injection = FragmentInjection(this) { (it as AboutObjectivesInjector).inject(this as AboutObjectivesFragment) }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            // Read from the same first context. It decides what getContext returns while the
            // fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Before the first attach the flag is still false, so this returns null. After a detach it
     * returns null unless the flag is set, in which case the wrapper kept from the last attach is
     * returned.
     */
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
        // Attaching again to a different activity fails here, because the kept wrapper would still
        // point to the old one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        injection.inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views this fragment inflates get a context that wraps both the inflater and this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }
}

/*
 * Adapts the service details screen to BaseViewModelFragment by passing through the subclass's
 * view model and state holder. It turns a booking click into either the training-type sheet or a
 * direct choice. It also carries Hilt's context handling: getContext and the layout inflater both
 * hand out wrappers built on this fragment, and each attach reaches injection through both
 * onAttach overloads.
 */
package servicedetails

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import androidx.core.os.bundleOf
import app.appointment.AppointmentTrainingTypeSheet
import app.appointment.servicedetails.AppointmentServiceDetailsState
import app.appointment.servicedetails.ServiceAppointmentClickedEvent
import app.di.FragmentInjection
import com.redmadrobot.extensions.lifecycle.Event
import ru.galvofen.lifestyle.presentation.appointment.navigation.AppointmentNavigationParentScreen
import app.routing.NavigationRouter
import extensions.setFragmentResult
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsFragment
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsViewModel
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import state.StateHolder
import ui.base.BaseViewModelFragment

/**
 * Base of the appointment service details screen with its Hilt part: the screen gives its view
 * model, state holder and analytics sender; this injects AppointmentServiceDetailsFragment once, at
 * first attach (the cast fails for any other subclass).
 */
abstract class BaseServiceDetailsFragment :
    BaseViewModelFragment<ViewBinding, AppointmentServiceDetailsState, AppointmentServiceDetailsViewModel>(),
    GeneratedComponentManager<Any> {

    abstract var analyticsSender: NavigationRouter

    abstract val viewModel: AppointmentServiceDetailsViewModel

    abstract val stateHolder: StateHolder<AppointmentServiceDetailsState>

    /** The current binding; valid between onCreateView and onDestroyView. */
    protected val binding: ViewBinding
        /**
         * Without the JvmName, the Kotlin getter would compile to getBinding(), clashing with the
         * inherited getBinding() it reads.
         */
        @JvmName("currentBinding") get() = getBinding()

    override fun getStateStore(): StateHolder<AppointmentServiceDetailsState> = stateHolder

    override fun getStatefulViewModel(): AppointmentServiceDetailsViewModel = viewModel

    /**
     * Tells the favourites screens to refresh: one empty result per type, keyed by type.key.
     */
    fun sendEvent(vararg actionTypes: FavoritesActionType) {
        // A type listed twice posts its key twice. The empty bundle carries no data, only the
        // signal.
        actionTypes.forEach { type ->
            setFragmentResult(type.key, Bundle(0))
        }
    }

    /**
     * With both entry kinds the user picks in the training type sheet (its answer comes back
     * through the screen's TrainingTypeListener), with one that booking opens directly, and with
     * neither nothing happens.
     */
    override fun onEvent(event: Event) {
        if (event is ServiceAppointmentClickedEvent) {
            // The cast runs before any branch, so a subclass that lacks TrainingTypeListener
            // throws ClassCastException on every click event, even one with no entries.
            val listener = this as AppointmentTrainingTypeSheet.TrainingTypeListener
            if (event.hasGroupEntries && event.hasPersonalEntries) {
                AppointmentTrainingTypeSheet().apply {
                    arguments = bundleOf(
                        "appointment_navigation_key" to AppointmentNavigationParentScreen.SERVICE_DETAILS,
                        "personal_appointment_available_key" to event.isGroupServiceAvailable,
                    )
                }.showDialog(childFragmentManager)
            } else if (event.hasPersonalEntries) {
                // Group entries are absent here, so personal booking opens without the sheet.
                listener.onPersonalSelected()
            } else if (event.hasGroupEntries) {
                listener.onGroupSelected()
            }
        } else {
            super.onEvent(event)
        }
    }

    /** The retry of the screen's error state; reloads in the screens that have one. */
    open fun onRefreshClick() {}

    /**
     * Null until the first attach, or until a getContext call that passes the check. After that
     * the same wrapper is reused, even after detach, since nothing resets it.
     */
    private var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    private var disableGetContextFix = false
    private val injection = FragmentInjection(this) { (it as AppointmentServiceDetailsInjector).inject(this as AppointmentServiceDetailsFragment) }

    /**
     * Both the wrapper and the flag are taken from super.getContext() by the first call that finds
     * componentContext null.
     */
    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * A fresh fragment returns null, because the flag starts false and super.getContext() is null.
     * After detach the same holds, unless the flag read at first attach disabled the fix; then the
     * stored wrapper is still returned.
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
        // When the host has an activity, onAttach(activity) has already created the wrapper and
        // called inject. So this call does nothing, and inject runs a second time.
        initializeComponentContext()
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // On first attach the wrapper is still null, because onAttach(Context) calls this overload
        // before its own initializeComponentContext. On a later attach, the wrapper's activity
        // must be the same instance, or checkState throws.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        injection.inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater builds views in a context wrapper tied to this fragment rather than
        // the plain activity context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }
}

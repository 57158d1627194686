/*
 * Maps the sheet's own abstract members onto BaseStatefulFragment's hooks. analytics, the state
 * store, the stateful view model and binding setup are read from what the concrete sheet declares.
 * A FragmentInjection built from this fragment supplies the generated component and the view model
 * factory, and both onAttach overloads ask it to inject.
 */
package durationui

import android.app.Activity
import android.content.Context
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.routing.NavigationRouter
import dagger.hilt.internal.GeneratedComponentManager
import events5.ViewState
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.DurationPickerBottomSheet
import state.StateHolder
import ui.base.BaseStatefulFragment
import ui.base.StatefulViewModel

/**
 * Hilt base of the duration picker sheet: injects it through DurationPickerInjector on attach and
 * runs it as a stateful sheet under the names the sheet declares (analyticsSender, viewModel,
 * getBindings, setupViews).
 */
abstract class DurationPickerBaseBottomSheet<B : ViewBinding, S : ViewState> :
    BaseStatefulFragment<B, S, StatefulViewModel<S>>(), GeneratedComponentManager<Any> {

    /**
     * The lambda casts the component to DurationPickerInjector and this fragment to
     * DurationPickerBottomSheet, so injection works only for that concrete subclass.
     */
    private val injection = FragmentInjection(this) { (it as DurationPickerInjector).inject(this as DurationPickerBottomSheet) }

    abstract var analyticsSender: NavigationRouter

    abstract val viewModel: StatefulViewModel<S>

    abstract fun getBindings(): StateHolder<S>

    abstract fun setupViews(binding: B)

    override val analytics: NavigationRouter get() = analyticsSender

    override fun getStateStore(): StateHolder<S>? = getBindings()

    override fun getStatefulViewModel(): StatefulViewModel<S>? = viewModel

    override fun setupBinding(binding: B) = setupViews(binding)

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * The factory that view model lookups use is whatever injection.viewModelFactory builds around
     * the superclass's default one.
     */
    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    /**
     * This is the overload that takes an Activity; it injects the same way as the Context one.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }
}

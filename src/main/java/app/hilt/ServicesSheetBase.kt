package app.hilt

import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import events5.ViewState
import ui.base.BaseStatefulFragment
import ui.base.StatefulViewModel

/**
 * The members the booking's service picker sheet declares, in the terms of the stateful bottom
 * sheet: the injected analyticsSender is the sheet's analytics, stateStore/statefulViewModel are
 * its state holder and view model, and onCreate binds its views.
 */
abstract class ServicesSheetBase<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseStatefulFragment<Binding, State, StatefulVM>() {

    abstract var analyticsSender: NavigationRouter

    abstract fun stateStore(): state.StateHolder<State>

    abstract fun statefulViewModel(): StatefulVM

    abstract fun onCreate(binding: Binding)

    /** The sheet's binding as the type that inflateBinding returns. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> binding(): B = binding as B

    override val analytics: NavigationRouter get() = analyticsSender

    override fun getStateStore() = stateStore()

    override fun getStatefulViewModel() = statefulViewModel()

    override fun setupBinding(binding: Binding) = onCreate(binding)
}

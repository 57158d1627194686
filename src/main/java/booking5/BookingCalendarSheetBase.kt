package booking5

import androidx.viewbinding.ViewBinding
import app.routing.NavigationRouter
import events5.ViewState
import ui.base.BaseStatefulFragment
import ui.base.StatefulViewModel

/**
 * The members the booking calendar sheet declares, in the terms of the stateful bottom sheet: the
 * injected analyticsSender is the sheet's analytics, and setupViews binds its views.
 */
abstract class BookingCalendarSheetBase<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseStatefulFragment<Binding, State, StatefulVM>() {

    abstract var analyticsSender: NavigationRouter

    abstract fun setupViews(_binding: Binding)

    override val analytics: NavigationRouter get() = analyticsSender

    override fun setupBinding(binding: Binding) = setupViews(binding)
}

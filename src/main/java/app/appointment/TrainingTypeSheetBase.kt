package app.appointment

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsSender
import app.routing.NavigationRouter
import events5.ViewState
import ui.base.BaseStatefulFragment
import ui.base.StatefulViewModel

/**
 * The members the training type sheet declares, in the terms of the stateful bottom sheet: the
 * injected analyticsSender is the sheet's analytics, bindViews binds its views, and show(manager)
 * shows it under its dialog tag.
 */
abstract class TrainingTypeSheetBase<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseStatefulFragment<Binding, State, StatefulVM>() {

    abstract var analyticsSender: AnalyticsSender

    abstract fun bindViews(viewBinding: Binding)

    override val analytics: NavigationRouter get() = analyticsSender

    override fun setupBinding(binding: Binding) = bindViews(binding)

    fun show(manager: FragmentManager) = showDialog(manager)
}

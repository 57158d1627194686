package booking.entries.args

import androidx.viewbinding.ViewBinding
import events5.ViewState
import ui.base.BaseStatefulFragment
import ui.base.StatefulViewModel

/**
 * The members the service entries sheet declares (its tag, view model and adapter binding) in the terms of the stateful bottom sheet: the dialog tag is sheetTag, the stateful
 * view model is viewModel, and binding the views is binding the adapter.
 */
abstract class ServiceEntriesSheetBase<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseStatefulFragment<Binding, State, StatefulVM>() {

    abstract val sheetTag: String

    abstract val viewModel: StatefulVM

    abstract fun bindAdapter(binding: Binding)

    override fun getDialogTag(): String = sheetTag

    override fun getStatefulViewModel(): StatefulVM? = viewModel

    override fun setupBinding(binding: Binding) = bindAdapter(binding)
}

package app.booking.hilt

import androidx.viewbinding.ViewBinding
import events5.ViewState
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * The base that PersonalBookingFragment is written against (viewModel, binding, inflateBinding,
 * bindView, stateRenderer, handleEvent), over the project's BaseViewModelFragment: the view model
 * and renderer it declares are the ones that the base observes, and bindView is the base's
 * bindViews.
 */
abstract class BookingBaseFragment<StatefulVM : StatefulViewModel<State>, State : ViewState> :
    BaseViewModelFragment<ViewBinding, State, StatefulVM>() {

    abstract val viewModel: StatefulVM

    /** The view's binding; only between onCreateView and onDestroyView. */
    val binding: ViewBinding
        @JvmName("viewBinding") get() = getBinding()

    abstract fun stateRenderer(): StateHolder<State>

    abstract fun bindView(binding: ViewBinding)

    override fun getStateStore(): StateHolder<State>? = stateRenderer()

    override fun getStatefulViewModel(): StatefulVM? = viewModel

    override fun bindViews(binding: ViewBinding) = bindView(binding)
}

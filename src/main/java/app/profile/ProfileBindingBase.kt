package app.profile

import androidx.viewbinding.ViewBinding
import events5.ViewState
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * The profile screen's part of its Hilt base: its binding under the name the screen reads.
 */
abstract class ProfileBindingBase<Binding : ViewBinding, State : ViewState, StatefulVM : StatefulViewModel<State>> :
    BaseViewModelFragment<Binding, State, StatefulVM>() {

    /** The view's binding; only between onCreateView and onDestroyView. */
    protected val binding: Binding
        @JvmName("requireViewBinding") get() = getBinding()
}

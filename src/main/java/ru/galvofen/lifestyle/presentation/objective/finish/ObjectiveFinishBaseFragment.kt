package ru.galvofen.lifestyle.presentation.objective.finish

import androidx.viewbinding.ViewBinding
import events5.ViewState
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * The objective finish screen's base: a view-model fragment under the names the screen declares
 * (setupViews, stateBinder, viewModel), where the state binder and the view model may be absent.
 */
abstract class ObjectiveFinishBaseFragment<B : ViewBinding, S : ViewState, VM : StatefulViewModel<S>> :
    BaseViewModelFragment<B, S, VM>() {

    abstract val viewModel: VM?

    abstract val stateBinder: StateHolder<S>?

    abstract fun setupViews(viewBinding: B)

    override fun getStateStore(): StateHolder<S>? = stateBinder

    override fun getStatefulViewModel(): VM? = viewModel

    override fun bindViews(binding: B) = setupViews(binding)
}

package ru.galvofen.lifestyle.presentation.useractivity.inbody.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import events5.ViewState
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * The InBody onboarding screen's base: a view-model fragment under the names the screen declares
 * (createViewBinding, bindContent, createStateHolder, createViewModel), where the state holder and the
 * view model may be absent.
 */
abstract class InBodyOnboardingBaseFragment<B : ViewBinding, VM : StatefulViewModel<ViewState>> :
    BaseViewModelFragment<B, ViewState, VM>() {

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun createStateHolder(): StateHolder<ViewState>?

    abstract fun createViewModel(): VM?

    abstract fun bindContent(binding: B)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B = createViewBinding(inflater, container)

    override fun getStateStore(): StateHolder<ViewState>? = createStateHolder()

    override fun getStatefulViewModel(): VM? = createViewModel()

    override fun bindViews(binding: B) = bindContent(binding)
}

package app.main

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import dagger.hilt.internal.GeneratedComponentManager
import events5.ViewState
import ru.galvofen.lifestyle.presentation.main.MainFragment
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * Hilt base of the main (tab host) fragment: injects it through MainFragmentInjector on attach and
 * runs it as a view-model fragment under the names the screen declares (createBinding,
 * getStateFlow, getStateViewModel, binding).
 */
abstract class BaseBindingFragment<VM : StatefulViewModel<S>, S : ViewState, B : ViewBinding> :
    BaseViewModelFragment<B, S, VM>(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as MainFragmentInjector).inject(this as MainFragment) }

    /** The view's binding; only between onCreateView and onDestroyView. */
    protected val binding: B
        @JvmName("requireViewBinding") get() = getBinding()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getStateFlow(): StateHolder<S>

    abstract fun getStateViewModel(): VM

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B =
        createBinding(inflater, container)

    override fun getStateStore(): StateHolder<S>? = getStateFlow()

    override fun getStatefulViewModel(): VM? = getStateViewModel()

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        injection.inject()
    }
}

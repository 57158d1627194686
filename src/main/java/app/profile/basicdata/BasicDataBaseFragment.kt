/*
 * Maps BaseViewModelFragment's abstract hooks onto what the screen supplies: inflateBinding goes
 * to createBinding, getStateStore to renderer and getStatefulViewModel to viewModel. The base then
 * drives binding, rendering and state through them. Both onAttach overloads hand injection off to
 * FragmentInjection.
 */
package app.profile.basicdata

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.profile.basicdata.model.ProfileBasicDataState
import app.routing.NavigationRouter
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.presentation.profile.basicData.ProfileBasicDataFragment
import state.StateHolder
import ui.base.BaseViewModelFragment

/**
 * Hilt base of the basic data screen: injects it through ProfileBasicDataInjector on attach and
 * runs it as a view-model fragment under the names the screen declares (viewModel, renderer,
 * createBinding, binding).
 */
abstract class BasicDataBaseFragment :
    BaseViewModelFragment<ViewBinding, ProfileBasicDataState, ProfileBasicDataViewModel>(),
    GeneratedComponentManager<Any> {

    /**
     * The lambda throws ClassCastException unless the component implements
     * ProfileBasicDataInjector and this is a ProfileBasicDataFragment.
     */
    private val injection = FragmentInjection(this) { (it as ProfileBasicDataInjector).inject(this as ProfileBasicDataFragment) }

    /**
     * Filled in by injection, so reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsSender: NavigationRouter

    abstract val viewModel: ProfileBasicDataViewModel

    abstract val renderer: StateHolder<ProfileBasicDataState>

    /** The view's binding; only between onCreateView and onDestroyView. */
    protected val binding: ViewBinding
        /**
         * JvmName gives Java callers requireViewBinding, and the value comes from the base's
         * getBinding.
         */
        @JvmName("requireViewBinding") get() = getBinding()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        createBinding(inflater, container)

    /**
     * The return type is nullable only because the base declares it so; renderer is never null
     * here.
     */
    override fun getStateStore(): StateHolder<ProfileBasicDataState>? = renderer

    override fun getStatefulViewModel(): ProfileBasicDataViewModel? = viewModel

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * The factory from injection wraps the base's default factory, which is passed in as the
     * fallback.
     */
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

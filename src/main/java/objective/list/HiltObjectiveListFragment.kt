package objective.list

import android.app.Activity
import android.content.Context
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import dagger.hilt.internal.GeneratedComponentManager
import events5.ViewState
import ru.galvofen.lifestyle.presentation.objective.list.ObjectiveListFragment
import state.StateHolder
import ui.base.BaseViewModelFragment
import ui.base.StatefulViewModel

/**
 * Hilt base of the objectives list (the screen is an entry point): injects it through
 * ObjectiveListInjector on attach and runs it as a view-model fragment under the names the screen
 * declares (viewModel, stateBinder, setupViews, viewBinding, navigateSafeTo).
 */
abstract class HiltObjectiveListFragment<B : ViewBinding, S : ViewState, VM : StatefulViewModel<S>> :
    BaseViewModelFragment<B, S, VM>(), GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as ObjectiveListInjector).inject(this as ObjectiveListFragment) }

    abstract val viewModel: VM

    abstract val stateBinder: StateHolder<S>

    abstract fun setupViews(viewBinding: B)

    /** The view's binding; only between onCreateView and onDestroyView. */
    val viewBinding: B get() = getBinding()

    /** Navigates unless the destination's action is not reachable from here (a repeated tap). */
    fun navigateSafeTo(direction: NavDirections) {
        val controller = findNavController()
        if (controller.currentDestination?.getAction(direction.actionId) != null) {
            controller.navigate(direction)
        }
    }

    override fun getStateStore(): StateHolder<S>? = stateBinder

    override fun getStatefulViewModel(): VM? = viewModel

    override fun bindViews(binding: B) = setupViews(binding)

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

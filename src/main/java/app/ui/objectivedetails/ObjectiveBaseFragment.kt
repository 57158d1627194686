package app.ui.objectivedetails

import android.app.Activity
import android.content.Context
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.objective.details.ObjectiveDetailsScreenState
import com.redmadrobot.extensions.lifecycle.Event
import dagger.hilt.internal.GeneratedComponentManager
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsFragment
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsViewModel
import state.StateHolder
import ui.base.BaseViewModelFragment

/**
 * Hilt base of the objective details screen: injects it through ObjectiveDetailsInjector on attach
 * and runs it as a view-model fragment under the names the screen declares (stateHolder,
 * provideViewModel, onUiEvent, binding<T>(), popBackStackCompat).
 */
abstract class ObjectiveBaseFragment :
    BaseViewModelFragment<ViewBinding, ObjectiveDetailsScreenState, ObjectiveDetailsViewModel>(),
    GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as ObjectiveDetailsInjector).inject(this as ObjectiveDetailsFragment) }

    abstract val stateHolder: StateHolder<ObjectiveDetailsScreenState>

    abstract fun provideViewModel(): ObjectiveDetailsViewModel

    /** The screen's events; the ones it does not handle go to the shared handling. */
    open fun onUiEvent(event: Event) {
        super.onEvent(event)
    }

    /** The view's binding as the screen's binding type; only between onCreateView and onDestroyView. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> binding(): B = getBinding() as B

    /** Goes back one destination. */
    fun popBackStackCompat() {
        findNavController().popBackStack()
    }

    override fun getStateStore(): StateHolder<ObjectiveDetailsScreenState>? = stateHolder

    override fun getStatefulViewModel(): ObjectiveDetailsViewModel? = provideViewModel()

    override fun onEvent(event: Event) = onUiEvent(event)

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

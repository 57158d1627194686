package promocode

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleUiEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import ru.galvofen.lifestyle.features.membership.impl.presentation.promocodesharing.PromocodeSharingFormFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of the promocode sharing form: injects the fragment once on attach
 * (PromocodeSharingFormInjector), inflates its binding and sets it up, hands the view model's
 * events to handleEvent and its states to the screen's state holder.
 */
abstract class PromocodeBaseFragment<VM : StatefulViewModel<*>, Binding : ViewBinding> :
    Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as PromocodeSharingFormInjector).inject(this as PromocodeSharingFormFragment) }
    private var viewBinding: Binding? = null

    /** The screen's binding, from createViewBinding until the view is destroyed. */
    val binding: Binding get() = viewBinding!!

    fun requireBinding(): Binding = binding

    abstract val screenState: StateHolder<*>

    abstract val viewModel: VM

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun setupViews(viewBinding: Binding)

    /** Events the screen doesn't handle itself: errors, navigation, links. */
    open fun handleEvent(event: UiEvent) {
        handleUiEvent(event)
    }

    override fun onDismissed() {
        viewModel.onStop()
    }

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) handleEvent(it) }
        observeFlow(viewModel.stateFlow) { state -> (screenState as StateHolder<ViewState>).onNewState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenState.clear()
        viewBinding = null
    }
}

package peldador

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
import ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.PeldaDorFormFragment
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of the card sharing form: injects the fragment once on attach (PeldaDorFormInjector),
 * inflates its binding and sets it up, hands the view model's events to onEvent and its states to
 * the screen's state holder.
 */
abstract class BasePeldaDorFragment<Binding : ViewBinding, State : ViewState, VM : StatefulViewModel<State>> :
    Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as PeldaDorFormInjector).inject(this as PeldaDorFormFragment) }
    private var viewBinding: Binding? = null

    /** The screen's binding, from createViewBinding until the view is destroyed. */
    val binding: Binding get() = viewBinding!!

    fun requireBinding(): Binding = binding

    abstract val stateHolder: StateHolder<State>

    abstract val viewModel: VM

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun setupViews(binding: Binding)

    /** Events the screen doesn't handle itself: errors, navigation, links. */
    open fun onEvent(event: UiEvent) {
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
        createViewBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) onEvent(it) }
        observeFlow(viewModel.stateFlow) { state -> stateHolder.onNewState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateHolder.clear()
        viewBinding = null
    }
}

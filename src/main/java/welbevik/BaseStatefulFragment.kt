package welbevik

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import insets.InsetsHolder
import state.StateHolder
import ui.base.InsetsListener
import ui.base.StatefulViewModel

/**
 * Hilt base of the owned service sets' tab page (ZalbeDorOwnedTabFragment): injects it once on
 * attach (ZalbeDorOwnedTabInjector), inflates its binding and hands it to bindViews, the view
 * model's states to the page's state holder and its events to applyEvent; insets that the parent
 * screen passes on go to onInsetsChanged.
 */
abstract class BaseStatefulFragment : Fragment(), ErrorDialogListener, InsetsListener,
    GeneratedComponentManager<Any> {

    private val injection = FragmentInjection(this) { (it as ZalbeDorOwnedTabInjector).inject(this as ZalbeDorOwnedTabFragment) }

    private var viewBinding: ViewBinding? = null

    /** The page's binding; only between onCreateView and onDestroyView. */
    val binding: ViewBinding get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime." }

    abstract fun provideStateHolder(): StateHolder<WelbeVikTabState>

    abstract fun provideViewModel(): StatefulViewModel<ViewState>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindViews(viewBinding: ViewBinding)

    abstract fun applyEvent(event: UiEvent)

    abstract fun onInsetsChanged(insets: InsetsHolder)

    /** Sends the view model's events to applyEvent and its states to the page's state holder. */
    open fun observeViewModel(adapter: StateHolder<WelbeVikTabState>, viewModel: StatefulViewModel<ViewState>) {
        observeFlow(viewModel.eventBus.observeState(), ::applyEvent)
        observeFlow(viewModel.stateFlow) { adapter.setState(it as WelbeVikTabState) }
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
        observeViewModel(provideStateHolder(), provideViewModel())
        provideViewModel().onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        provideStateHolder().clear()
        viewBinding = null
    }

    override fun applyInsets(insets: Insets) = onInsetsChanged(insets)

    override fun onDismissed() {
        provideViewModel().onStop()
    }
}

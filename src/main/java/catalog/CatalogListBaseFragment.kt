package catalog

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
import dialogs2.ErrorDialogListener
import events.UiEvent
import javax.inject.Provider
import ru.galvofen.lifestyle.presentation.catalog.CatalogListFragment
import state.StateHolder

/**
 * Hilt base of CatalogListFragment: injects the fragment once on attach (the provider of its view
 * model, which CatalogListViewModelFactory reads), inflates the binding that createBinding gives
 * and hands it to setupViews; the view model's events arrive at onUiEvent.
 */
abstract class CatalogListBaseFragment : Fragment(), GeneratedComponentManager<Any>, ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as CatalogListFragmentInjector).inject(this as CatalogListFragment) }
    private var viewBinding: ViewBinding? = null

    lateinit var viewModelProvider: Provider<CatalogListViewModel>

    abstract fun provideViewModel(): CatalogListViewModel

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupViews(binding: ViewBinding)

    abstract fun stateHolder(): StateHolder<EmptyNavigation>?

    abstract fun onUiEvent(event: UiEvent)

    /** The error dialog that the common event handling showed was closed; the list has nothing to retry. */
    override fun onDismissed() = Unit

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
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(viewBinding!!)
        val viewModel = provideViewModel()
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) onUiEvent(it) }
        observeFlow(viewModel.stateFlow) { state -> (state as? EmptyNavigation)?.let { stateHolder()?.onNewState(it) } }
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stateHolder()?.clear()
        viewBinding = null
    }
}

package app.map.objects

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
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapFragment
import ru.galvofen.lifestyle.presentation.clubs.clubsmap.ClubsMapViewModel
import state.StateHolder

/**
 * Hilt base of ClubsMapFragment: injects the fragment once on attach, owns its binding from
 * createBinding until the view is destroyed (bindViews sets it up), hands the view model's events
 * to onEvent and its states to the screen's state holder; closing an error dialog reloads.
 */
abstract class ClubsMapBaseFragment<Binding : ViewBinding> : Fragment(), GeneratedComponentManager<Any>,
    ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as ClubsMapFragmentInjector).inject(this as ClubsMapFragment) }
    private var viewBinding: Binding? = null

    val binding: Binding get() = viewBinding!!

    abstract val viewModel: ClubsMapViewModel

    abstract fun getStateHolder(): StateHolder<ClubsMapState>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun bindViews(binding: Binding)

    /** Events the screen does not handle itself go to the common handling (errors, navigation). */
    open fun onEvent(event: UiEvent) {
        handleUiEvent(event)
    }

    /** Loads the screen's data again (after an error dialog was closed). */
    open fun onReload() = Unit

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
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
        observeFlow(viewModel.eventBus.observeState()) { if (it is UiEvent) onEvent(it) }
        observeFlow(viewModel.stateFlow) { getStateHolder().onNewState(it) }
        viewModel.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getStateHolder().clear()
        viewBinding = null
    }

    override fun onDismissed() {
        onReload()
    }
}

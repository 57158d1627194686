package jm

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.handleCommonEvent
import dialogs2.ErrorDialogListener
import events.UiEvent
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersFragment
import ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers.ChangeTrainersViewModel
import state.StateHolder
import ui.base.BindingBaseFragment

/**
 * Hilt base of ChangeTrainersFragment: injects the fragment once on attach, exposes its binding
 * while the view exists, hands the view model's events to handleEvent and its states to the
 * screen's state store.
 */
abstract class ChangeTrainersBaseFragment<B : ViewBinding> : BindingBaseFragment<B>(), GeneratedComponentManager<Any>,
    ErrorDialogListener {

    private val injection = FragmentInjection(this) { (it as ChangeTrainersFragmentInjector).inject(this as ChangeTrainersFragment) }

    @get:JvmName("getScreenBinding")
    val binding: B get() = getBinding()

    abstract val viewModel: ChangeTrainersViewModel

    abstract fun getStateStore(): StateHolder<ChangeTrainersState>

    /** Events the screen does not handle itself go to the common handling (errors, navigation). */
    open fun handleEvent(event: UiEvent) {
        handleCommonEvent(event, null)
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFlow(viewModel.eventBus.observeState()) { handleEvent(it) }
        observeFlow(viewModel.stateFlow) { getStateStore().setState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getStateStore().clear()
    }
}

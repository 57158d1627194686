/*
 * A bottom-sheet base that, once its view exists, hands the binding to setupRecycler and then
 * subscribes onUiEvent to the view model's events and itemAdapter to its states. This class does
 * not call the view model's onStart. It clears itemAdapter before the base class tears the view
 * down.
 */
package serviceset3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.di.FragmentInjection
import app.routing.NavigationRouter
import app.ui.extensions.observeFlow
import dagger.hilt.internal.GeneratedComponentManager
import dialogs2.BaseBottomSheetDialog
import dialogs2.ErrorDialogListener
import events.UiEvent
import events5.ViewState
import state.StateHolder
import ui.base.StatefulViewModel

/**
 * Hilt base of the service set's clubs sheet (ServiceSetClubsFragment, which names it so): injects it once on
 * attach (ServiceSetClubsFragmentInjector), hands the binding's list to setupRecycler, the view model's states to
 * itemAdapter and its events to onUiEvent; show(manager) shows it under logTag.
 */
abstract class MembershipClubTypeViewHolder<Self, Binding : ViewBinding, VM : StatefulViewModel<State>, State : ViewState> :
    BaseBottomSheetDialog<Binding>(), ErrorDialogListener, GeneratedComponentManager<Any> {

    abstract var analyticsSender: NavigationRouter

    abstract val viewModel: VM

    abstract val logTag: String

    abstract val itemAdapter: StateHolder<State>

    abstract fun setupRecycler(binding: Binding)

    abstract fun onUiEvent(event: UiEvent)

    /**
     * Casts to ServiceSetClubsFragmentInjector and ServiceSetClubsFragment, so only that subclass
     * can be injected; any other fails with ClassCastException.
     */
    private val injection = FragmentInjection(this) { (it as ServiceSetClubsFragmentInjector).inject(this as ServiceSetClubsFragment) }

    override fun generatedComponent(): Any = injection.generatedComponent()

    override val defaultViewModelProviderFactory get() = injection.viewModelFactory(super.defaultViewModelProviderFactory)

    override val analytics: NavigationRouter
        get() = analyticsSender

    override fun getDialogTag(): String = logTag

    /**
     * Whatever calls handleEvent reaches onUiEvent, the same method the event subscription in
     * onViewCreated uses.
     */
    override fun handleEvent(event: UiEvent) = onUiEvent(event)

    override fun onDismissed() = Unit

    fun show(manager: FragmentManager) = showDialog(manager)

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
        setupRecycler(requireBinding())
        observeFlow(viewModel.eventBus.observeState(), ::onUiEvent)
        observeFlow(viewModel.stateFlow) { itemAdapter.setState(it) }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while the view still exists.
        itemAdapter.clear()
        super.onDestroyView()
    }
}

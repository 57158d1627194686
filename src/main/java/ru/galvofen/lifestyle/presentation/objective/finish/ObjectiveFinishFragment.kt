/*
 * Shows a finishing screen for an objective that keeps no state and has no view model. The base
 * fragment receives null for both stateBinder and viewModel. setupViews sends the toolbar
 * navigation icon and the action button to the activity's back dispatcher, so both leave the
 * screen as a system back press would. Every UI event goes straight to the shared default handler.
 */
package ru.galvofen.lifestyle.presentation.objective.finish

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ui.base.StatefulViewModel as BaseViewModel
import ru.galvofen.lifestyle.presentation.objective.finish.ObjectiveFinishBaseFragment as BaseViewModelFragment
import state.StateHolder as StateBinder
import dialogs.handleDefaultEvent as defaultReceiver
import events.UiEvent
import extensions.handleBackToDestination as backToDestination
import androidx.navigation.fragment.findNavController as navController
import app.nav.objective.ObjectiveFinishFragmentArgs
import ru.galvofen.lifestyle.databinding.FragmentObjectiveFinishBinding
import events5.ViewState as ScreenState

class ObjectiveFinishFragment :
    BaseViewModelFragment<FragmentObjectiveFinishBinding, ScreenState, BaseViewModel<ScreenState>>() {
    private val args: ObjectiveFinishFragmentArgs by navArgs()


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =
        FragmentObjectiveFinishBinding.inflate(inflater, container, false)

    override fun setupViews(viewBinding: FragmentObjectiveFinishBinding) {
        backToDestination(navController(), null)
        with(viewBinding) {
            actionButton.setOnClickListener {
                // Going through the dispatcher, not popping directly, lets registered back
                // callbacks handle the press first, as with the system back button.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // This screen has no state and no view model of its own
    override val stateBinder: StateBinder<ScreenState>?
        get() = null

    override val viewModel: BaseViewModel<ScreenState>?
        get() = null

    override fun onEvent(event: UiEvent) {
        // No event is handled here; each one goes to the default handler with a null second
        // argument.
        defaultReceiver(event, null)
    }
}

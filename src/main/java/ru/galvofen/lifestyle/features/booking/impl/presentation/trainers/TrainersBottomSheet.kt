/*
 * Shows the trainer list for booking as a bottom sheet backed by TrainersViewModel. The state
 * store binds three TrainersState fields to views: filters to the chip row, trainerCards to the
 * recycler adapter, and isFiltersVisible to the chip row's visibility. Adapter callbacks send work
 * back to the view model, either by posting a global navigation event or by launching a selection
 * coroutine. Analytics events are sent when the sheet shows an empty-state card.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.trainers

import state.StateHolder

import app.utils.dp

import ralreno.EdgePaddingDecoration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import app.routing.NavigationRouter
import app.analytics.events.SelroToBookedEvent
import app.analytics.events.PreBookingEmptyBottomSheetEvent
import app.analytics.events.SpecialistSelectedEvent
import app.databinding.BottomSheetTrainersBinding
import app.common.params.NamedParams
import app.navigation2.GlobalNavigationEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import features.booking.selector.BookingSelectorAdapter
import app.ui.trainers.InjectableTrainersBottomSheet
import app.ui.trainers.TrainersBottomSheetArgs
import app.ui.trainers.selectTrainerClicked
import app.ui.trainers.TrainersViewModelFactory
import booking.trainers.EmptyByObjectiveState
import booking.trainers.EmptyTrainersState
import booking.trainers.EmptyWelbeLiaState
import booking.trainers.TrainersState

class TrainersBottomSheet : InjectableTrainersBottomSheet<ViewBinding, TrainersState, TrainersViewModel>() {
    @Inject lateinit var viewModelFactory: TrainersViewModel.TrainersViewModelFactory
    /**
     * Used for the analytics override and for the empty-state events sent from the trainerCards
     * binding.
     */
    @Inject lateinit var analyticsSender: NavigationRouter
    override fun getDialogTag(): String = "TrainersBottomSheet"
    override val analytics get() = analyticsSender
    override fun getStatefulViewModel() = statefulViewModelValue

    /**
     * Created lazily on first access by the viewModels delegate, so the same instance survives
     * configuration changes of this fragment.
     */
    private val statefulViewModelValue: TrainersViewModel by viewModels(
        factoryProducer = {
            TrainersViewModelFactory(this, arguments, this)
        }
    )
    val args by navArgs<TrainersBottomSheetArgs>()
    /**
     * Details taps post a navigation event with the trainer id, the current gymId and an empty
     * string. Select taps first cancel any running loadJob, then mark only the tapped trainer as
     * selected, then start a new job, so rapid taps leave just the latest selection running.
     */
    internal val adapter = BookingSelectorAdapter(
        onOpenDetailsClicked = { id ->
            val viewModel = statefulViewModelValue
            val gymId = viewModel.currentState.gymId
            viewModel.globalNavigation.postEvent(GlobalNavigationEvent.CatalogEvent.TrainerDetails(id, gymId, ""))
        },
        onSelectClicked = { id ->
            val viewModel = statefulViewModelValue
            viewModel.analyticsSender event SpecialistSelectedEvent
            viewModel.loadJob?.cancel()
            viewModel.updateState { it.copy(trainers = it.trainers.map { trainer -> trainer.copy(isSelected = trainer.uid == id) }) }
            viewModel.loadJob = viewModel.viewModelScope.launch {
                // Runs in viewModelScope, so it is cancelled when the view model is cleared, not
                // when the sheet's view is destroyed.
                viewModel.selectTrainerClicked(id)
            }
        },
    )
    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<TrainersState> = StateHolder.Builder<TrainersState>().apply {
        // Builds a new FilterClickListener each time the filters change; the binding cast assumes
        // inflateBinding's type.
        bind(TrainersState::filters) { filters ->
            (binding as BottomSheetTrainersBinding).filterView.setChips(filters, FilterClickListener(statefulViewModelValue))
        }
        // Only the first card is checked. For example, if it is an EmptyWelbeLiaState, the sheet
        // sends SelroToBookedEvent with isObjective = false before the list is submitted. A
        // non-empty-state first card, or an empty list, sends nothing.
        bind(TrainersState::trainerCards) { items ->
            val analytic: NamedParams? = when (items.getOrNull(0)) {
                is EmptyByObjectiveState -> SelroToBookedEvent(screenName = "specialist_list", isObjective = true)
                is EmptyWelbeLiaState -> SelroToBookedEvent(screenName = "specialist_list", isObjective = false)
                is EmptyTrainersState -> PreBookingEmptyBottomSheetEvent("specialist_list")
                else -> null
            }
            if (analytic != null) analyticsSender event analytic
            adapter.submitList(items)
        }
        // isGone uses GONE, so a hidden chip row takes no layout space.
        bind(TrainersState::isFiltersVisible) { visible ->
            (binding as BottomSheetTrainersBinding).filterView.isGone = !visible
        }
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BottomSheetTrainersBinding.inflate(inflater, container, false)

    override fun setupBinding(binding: ViewBinding) {
        (binding as BottomSheetTrainersBinding).trainersRecyclerView.apply {
            adapter = this@TrainersBottomSheet.adapter
            // Passes 0 as the first argument and a bottomPadding of 24dp converted to pixels.
            addItemDecoration(EdgePaddingDecoration(0, bottomPadding = 24.dp))
        }
    }
}

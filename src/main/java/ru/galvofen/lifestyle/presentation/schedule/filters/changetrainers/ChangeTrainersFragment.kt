/*
 * Shows a searchable list of trainers the user can toggle, with at most ten selected at once, and
 * hands the chosen ids and names back to the previous navigation entry. All rendering is declared
 * in one StateHolder, whose blocks react to changes in particular ChangeTrainersState properties.
 * Clicks and text edits go to the view model. onTrainerSelected edits the full trainer list
 * through updateState and then asks the view model to recompute the filtered list. handleEvent
 * reacts to view model events: EmptyEvent shows the over-limit snackbar, and
 * SelectedTrainersChanged posts the result and pops back.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers

import keyboard.KeyboardFocusChangeListener as ViewFocusListener
import ui.utils.ViewUtils
import state.StateHolder
import app.resources3.StringIds
import dialogs.handleCommonEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import jm.ChangeTrainersBaseFragment as BindingBaseFragment
import ru.galvofen.lifestyle.ui.view.setDescriptionText
import ru.galvofen.lifestyle.ui.view.setTitleRes
import javax.inject.Inject
import jm.ChangeTrainersFragmentArgs
import jm.ChangeTrainersState
import jm.ChangeTrainersViewModelFactory
import jm.EmptyEvent
import jm.SelectedTrainersChanged
import app.schedule.adapter2.TrainerAdapter
import app.ui.extensions.findNavHostChild
import app.ui.extensions.setResultOnPreviousEntry
import ru.galvofen.lifestyle.databinding.FragmentChangeTrainersBinding
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import app.routing.NavigationRouter

@AndroidEntryPoint
class ChangeTrainersFragment : BindingBaseFragment<FragmentChangeTrainersBinding>(),
    TrainerAdapter.TrainerClickListener {

    @Inject
    lateinit var viewModelFactory: ChangeTrainersViewModel.Factory

    @Inject
    lateinit var analyticsSender: NavigationRouter

    private val args: ChangeTrainersFragmentArgs by navArgs()

    override val viewModel: ChangeTrainersViewModel by viewModels {
        ChangeTrainersViewModelFactory(this, arguments, this)
    }

    private val trainersAdapter = TrainerAdapter(this)
    /**
     * Lazy, so it is first created in bindViews; while the list scrolls, the listener reaches back
     * into this fragment's binding.
     */
    private val scrollListener by lazy { SearchHideScrollListener(this) }

    override fun getStateStore() = stateStoreValue

    private val stateStoreValue: StateHolder<ChangeTrainersState> = StateHolder.Builder<ChangeTrainersState>().apply {
        renderProperties(
            StateHolder.Builder.propertiesOf(ChangeTrainersState::isLoading, ChangeTrainersState::trainers)
        ) { state ->
            with(binding) {
                // Content needs loading finished and at least one trainer, and reset needs at
                // least one selected trainer; for example, a loaded list with one selected trainer
                // shows both and hides the shimmer.
                contentGroup.isVisible = !state.isLoading && state.trainers.isNotEmpty()
                contentShimmer.isVisible = state.isLoading
                resetText.isVisible = !state.isLoading && state.trainers.any { it.isSelected }
            }
        }

        renderProperty(ChangeTrainersState::filteredTrainers) { trainers ->
            trainersAdapter.submitList(trainers)
        }

        renderProperty(ChangeTrainersState::searchValue) { searchValue ->
            with(binding.searchViewEditText) {
                // doAfterTextChanged sends every edit to viewModel.changed, so an unconditional
                // setText here would re-fire that listener and move the cursor; text is replaced
                // only when it differs, with the cursor put at the end.
                if(text.toString() != searchValue) {
                    setText(searchValue)
                    setSelection(searchValue.length)
                }
            }

            with(binding.eraseSearchViewImage) {
                isVisible = searchValue.isNotEmpty()
            }
        }

        // The third lambda is true exactly when isLoading, trainers or filteredTrainers differ
        // between the old and new state, so a change to searchValue alone does not reach this
        // block.
        render(
            { it },
            { state ->
                with (binding) {
                    val trainers = state.trainers
                    // Hidden while loading; otherwise shown when there are no trainers or the
                    // search matched none. For example, 5 trainers with 0 filtered gives the
                    // filtered-empty title and a blank description.
                    val isVisible = trainers.isEmpty() || state.filteredTrainers.isEmpty()
                    emptyContentView.isVisible = if (state.isLoading) false else isVisible
                    emptyContentView.setTitleRes(
                        if (trainers.isEmpty()) StringIds.change_trainers_empty_title
                        else StringIds.change_trainers_filtered_empty_title
                    )

                    emptyContentView.setDescriptionText(if (trainers.isEmpty())
                        getString(StringIds.change_trainers_empty_description) else "")
                }
            },
            { old, new ->
                !(old.isLoading == new.isLoading &&
                        old.trainers == new.trainers &&
                        old.filteredTrainers == new.filteredTrainers)
            }
        )
    }.build()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentChangeTrainersBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentChangeTrainersBinding): Unit = with(binding) {
        // Sends this screen name through the router each time the views are bound.
        analyticsSender.navigate("FilterBySpecialistScreen")

        // Hides the bottom bar only when a nav host child is found; with null, nothing happens.
        findNavHostChild()?.setBottomBarVisible(false)
        root.setOnClickListener {
            ViewUtils.hideKeyboard(searchViewEditText)
        }
        closeIcon.setOnClickListener {
            findNavController().popBackStack()
        }
        trainersRecyclerView.adapter = trainersAdapter
        trainersRecyclerView.addOnScrollListener(scrollListener)

        searchViewEditText.onFocusChangeListener = ViewFocusListener()

        searchViewEditText.setOnClickListener {
            viewModel.enableSearch(true)
        }

        // This listener also fires for text set by the searchValue renderer, which is why that
        // renderer compares before calling setText.
        binding.searchViewEditText.doAfterTextChanged {
            viewModel.changed(it?.toString().orEmpty())
        }

        eraseSearchViewImage.setOnClickListener {
            viewModel.erase()
        }

        applyButton.setOnClickListener {
            viewModel.applyChanges()
        }

        resetText.setOnClickListener {
            viewModel.resetFilters()
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is EmptyEvent -> {
                // Posted by onTrainerSelected when a selection would go past the limit.
                showSnackbar(getString(StringIds.change_trainers_exceeding_error))
            }

            is SelectedTrainersChanged -> {
                val result = FilterIdsWithNamesPair(event.selectedTrainersIds, event.selectedTrainersNames)
                analyticsSender.navigate("FilterBySpecialistSelected",
                    "specialist_name" to event.selectedTrainersNames)
                // Stores the result on the previous back stack entry before popping, so the
                // earlier screen can read it under this key.
                setResultOnPreviousEntry("CHANGE_TRAINERS_RESULT_KEY", result)
                viewModel.postPopBackStack(false)
            }

            else -> handleCommonEvent(event, null)
        }
    }

    /**
     * Toggles one trainer's selection, then replaces it in the full list and asks the view model
     * to refilter.
     */
    override fun onTrainerSelected(trainer: TrainerUi) {
        ViewUtils.hideKeyboard(binding.searchViewEditText)
        val updatedTrainer = trainer.copy(isSelected = !trainer.isSelected)
        // No more than 10 trainers can be selected at once
        if (updatedTrainer.isSelected &&
            viewModel.currentState.trainers.filter { it.isSelected }.size >= 10
        ) {
            viewModel.events.post(EmptyEvent)
            return
        }
        // Replaces by uid in the full trainers list rather than in the filtered one, so selections
        // stay in place when the search text changes.
        val updatedTrainers = viewModel.currentState.trainers.map {
            if (it.uid == updatedTrainer.uid) updatedTrainer else it
        }
        viewModel.updateState { it.copy(trainers = updatedTrainers) }
        // Must run after updateState so the filtered list the adapter shows picks up the toggled
        // flag.
        viewModel.updateFilteredTrainers()
    }
}

/*
 * Shows the user's favorite trainers as a list and turns taps on a trainer, on its favorite
 * toggle, or on enrolling into navigation or view-model calls. Each new state from the view model
 * passes through adapterDelegates: one renderer toggles the shimmer, and another submits the items
 * to trainersAdapter. To enroll, the chosen trainer is first stored in state and then a
 * training-type sheet is shown; that sheet's callbacks read the stored trainer back. A fragment
 * result under "FAVORITE_TRAINERS_UPDATE_KEY" and item-updated events both send an
 * UPDATE_FAVORITES action.
 */
package ru.galvofen.lifestyle.presentation.favorites.trainers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsSender
import app.appointment.AppointmentTrainingTypeSheet
import app.favorites.trainers.FavoriteTrainersAdapter
import app.favorites.trainers.FavoriteTrainersViewModel
import app.favorites.trainers.FavoriteTrainersViewModelFactory
import app.favorites.trainers.ScreenFragment
import app.favorites.trainers.ToScheduleDirections
import app.favorites.trainers.ToTrainerDetailsDirections
import app.favorites.trainers.activeClub
import app.ui.extensions.setResultListener
import javax.inject.Provider
import events4.NoOpEvent
import favorites.FavoritesState
import favorites.ListItemUi.TrainerItemUi
import favorites.adapter.FavoriteTrainerListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import events.UiEvent
import state.StateHolder
import stateholder.ItemDiffCallback

import ru.galvofen.lifestyle.databinding.LayoutFavoritesListBinding
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.appointment.navigation.AppointmentNavigationParentScreen
import ru.galvofen.lifestyle.presentation.favorites.FavoritesEvent
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesActionType
import ru.galvofen.lifestyle.presentation.favorites.model.FavoritesTypeUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi

/**
 * Serves as the adapter's item listener and as the sheet's training-type listener, so both hand
 * their callbacks straight to this fragment.
 */
class FavoriteTrainersFragment :
    ScreenFragment<LayoutFavoritesListBinding, FavoriteTrainersViewModel, FavoritesState.FavoriteTrainersState, Any>(),
    FavoriteTrainerListener,
    AppointmentTrainingTypeSheet.TrainingTypeListener {

    /**
     * ViewModelProvider scopes the instance to this fragment, so the same view model survives
     * configuration changes. LazyThreadSafetyMode.NONE has no locking, so first access must not
     * race across threads.
     */
    override val presenter: FavoriteTrainersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, FavoriteTrainersViewModelFactory(this))[FavoriteTrainersViewModel::class.java]
    }

    @Inject
    override lateinit var analyticsSender: AnalyticsSender

    /**
     * Built with the fragment itself as listener when the fragment is constructed, before any view
     * exists, so the same adapter is reattached if the view is recreated.
     */
    val trainersAdapter: FavoriteTrainersAdapter = FavoriteTrainersAdapter(this)

    @Inject
    lateinit var viewModelProvider: Provider<FavoriteTrainersViewModel>

    /**
     * Called from the training-type sheet for personal training; no trainer is passed here.
     */
    override fun onPersonalSelected() {
        presenter.openServiceGroups()
    }

    override fun onGroupSelected() {
        // Reads the trainer stored by handleEvent before the sheet opened. If none was stored,
        // trainer is null, and both club and subtitle go to the schedule as null.
        val trainer = presenter.state.selectedTrainer
        val club = trainer?.activeClub?.let {
            ClubDataUi(
                id = it.id,
                name = it.name,
                hasAccess = it.hasAccess,
            )
        }
        // The schedule subtitle receives the trainer's id.
        val subtitle = trainer?.id

        // clearTask = false keeps this list on the back stack, so back from the schedule returns
        // here.
        presenter.postNavigation(
            ToScheduleDirections(
                scheduleParams = ScheduleParamsUi(
                    isMainSchedule = false,
                    clubData = club,
                    subtitle = subtitle,
                    isEditable = false,
                    fromScreen = ScheduleParentScreen.FAVORITE_TRAINERS_LIST,
                    isCancellable = true,
                ),
            ),
            clearTask = false,
        )
    }

    /**
     * Built once when the fragment is constructed. Each renderer watches only its listed
     * properties, so a state change outside them skips that renderer.
     */
    override val adapterDelegates: StateHolder<FavoritesState.FavoriteTrainersState> = run {
        val delegates = ArrayList<StateHolder.Renderer<FavoritesState.FavoriteTrainersState>>()
        val diffs = HashMap<Any, Any>()
        // Re-render the shimmer only when the loading flag or the items change
        val loadingDiff = StateHolder.Properties(FavoritesState.FavoriteTrainersState::isLoading, FavoritesState.FavoriteTrainersState::items)
        // The shimmer shows only while loading with no items. For example, loading with 3 items
        // already present keeps it hidden, and loading with an empty list shows it.
        delegates.add(
            StateHolder.Renderer(
                loadingDiff,
                { state: FavoritesState.FavoriteTrainersState ->
                    binding.contentShimmer.isVisible = state.isLoading && state.items.isEmpty()
                },
            ),
        )
        // The default diff re-submits the list to the adapter only when the new items differ from
        // the previous ones.
        delegates.add(
            StateHolder.PropertyBinding(
                FavoritesState.FavoriteTrainersState::items,
                { items -> trainersAdapter.submitList(items) },
                ItemDiffCallback.DEFAULT,
            ),
        )
        // The diff map starts empty.
        StateHolder(delegates, diffs)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = LayoutFavoritesListBinding.inflate(inflater, container, false)

    /**
     * The analytics event is sent on every setupViews call, so a recreated view reports the screen
     * again.
     */
    override fun setupViews(viewBinding: LayoutFavoritesListBinding) {
        with(viewBinding) {
            analyticsSender.sendEvent(
                "LikedScreenDetails",
                "category" to FavoritesTypeUi.TRAINERS_AND_SPECIALISTS.getAnalyticsName(),
            )

            toolbar.title = getString(FavoritesTypeUi.TRAINERS_AND_SPECIALISTS.titleRes)
            toolbar.setNavigationOnClickListener {
                presenter.postBack()
            }
            favoritesRecycler.adapter = trainersAdapter
        }
    }

    /**
     * Copies the item's fields into TrainerDataUi with bookingAvailable forced to false, takes
     * chainCode from the current state's cityCode, and derives club from activeClub the same way
     * onGroupSelected does.
     */
    override fun onTrainerClick(trainer: TrainerItemUi) {
        presenter.postNavigation(
            ToTrainerDetailsDirections(
                trainerId = trainer.id,
                appointmentParams = AppointmentParamsUi(
                    fromScreen = AppointmentParentScreen.FAVORITE_TRAINERS_LIST,
                    trainer = TrainerDataUi(
                        id = trainer.id,
                        firstName = trainer.firstName,
                        lastName = trainer.lastName,
                        photo = trainer.photo,
                        services = trainer.services,
                        objectives = trainer.objectives,
                        clubs = trainer.clubs,
                        isFavorite = trainer.isFavorite,
                        bookingAvailable = false,
                    ),
                    evdeTor = trainer.evdeTor,
                    chainCode = presenter.state.cityCode,
                    club = trainer.activeClub?.let {
                        ClubDataUi(
                            id = it.id,
                            name = it.name,
                            hasAccess = it.hasAccess,
                        )
                    },
                ),
            ),
            clearTask = false,
        )
    }

    /**
     * isRemove follows the trainer's current favorite flag, so the confirmation matches the action
     * that runs: remove when already a favorite, add otherwise. Both calls launch in
     * viewModelScope, so they keep running if the view goes away.
     */
    override fun onFavoriteTrainerClick(trainer: TrainerItemUi) {
        confirmAction(isRemove = trainer.isFavorite) {
            val viewModel = presenter
            if (trainer.isFavorite) {
                viewModel.viewModelScope.launch {
                    viewModel.removeFromFavorites(trainer)
                }
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.addToFavorites(trainer)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before super builds the view, on every onCreateView call; a result under this
        // key triggers a favorites refresh.
        setResultListener("FAVORITE_TRAINERS_UPDATE_KEY") {
            sendActions(FavoritesActionType.UPDATE_FAVORITES)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is FavoritesEvent.OnFavoriteTrainerEnrollEvent -> {
                // The trainer must be stored before the sheet shows, because onGroupSelected later
                // reads it from state rather than from the sheet.
                presenter.updateState { copy(selectedTrainer = event.trainer) }
                val sheet = AppointmentTrainingTypeSheet()
                sheet.arguments = bundleOf(
                    "appointment_navigation_key" to AppointmentNavigationParentScreen.FAVORITE_TRAINERS_LIST,
                    "personal_appointment_available_key" to true,
                )
                // Shown through childFragmentManager, so the sheet belongs to this fragment.
                sheet.show(childFragmentManager)
            }
            is FavoritesEvent.FavoriteItemUpdatedEvent -> {
                // Sends the refresh first, then lets the base class handle the same event.
                sendActions(FavoritesActionType.UPDATE_FAVORITES)
                super.handleEvent(event)
            }
            is NoOpEvent -> {
                // Opens the same sheet but leaves selectedTrainer as it was, so onGroupSelected
                // uses any trainer stored earlier, or null.
                val sheet = AppointmentTrainingTypeSheet()
                sheet.arguments = bundleOf(
                    "appointment_navigation_key" to AppointmentNavigationParentScreen.FAVORITE_TRAINERS_LIST,
                    "personal_appointment_available_key" to true,
                )
                sheet.show(childFragmentManager)
            }
            else -> super.handleEvent(event)
        }
    }
}

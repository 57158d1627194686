/*
 * Lists trainers during appointment booking and wires the generic list screen to this flow's
 * navigation. The screen's arguments are read once, lazily, from the navigation args. Their
 * evdeTor picks the empty-state and title strings and decides whether the club picker limits
 * itself to available clubs. The view model, created lazily through a factory, is the source of
 * the current club for the schedule, the club dialog and the step to service groups. Objectives
 * and service groups are reached by posting directions to the view model rather than by calling
 * the nav controller directly.
 */
package ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appointment.trainers.AppointmentTrainersFragmentArgs
import appointment.AppointmentTrainersListFragment
import appointment.trainers.AppointmentTrainersToServiceGroupsAction
import appointment.trainers.AppointmentTrainersViewModelFactory
import lannovel.LannoVelFragment
import events.UiEvent
import javax.inject.Inject
import app.ui.extensions.navigateToDirection
import app.trainer.TrainerPersonalitiesDetailedData
import app.trainer.TrainerPersonalitiesParams
import app.resources3.ResourceIds
import app.resources3.StringIds
import trainer.favorite.GetTrainerPersonalitiesUseCase
import app.resources3.ToScheduleFlowV2
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import trainers.TrainerAdapter
import app.appointment.AppointmentTrainingTypeSheet

class AppointmentTrainersFragment :
    AppointmentTrainersListFragment<TrainerPersonalitiesParams, TrainerPersonalitiesDetailedData, GetTrainerPersonalitiesUseCase>(),
    AppointmentTrainingTypeSheet.TrainingTypeListener {

    /**
     * A lateinit field, so any read before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var analyticsSender: NavigationRouter

    @Inject
    lateinit var viewModelFactory: AppointmentTrainersViewModel.Factory

    /**
     * navArgs reads the fragment's arguments bundle on first access and throws
     * IllegalStateException if the fragment has no arguments.
     */
    private val paramsLazy: NavArgsLazy<AppointmentTrainersFragmentArgs> = navArgs()
    /**
     * The first call parses the args and later calls return the same cached instance, so this is
     * safe to call from every string getter.
     */
    fun getParamsState(): AppointmentTrainersFragmentArgs = paramsLazy.value

    /**
     * Unlike the trainer details screen, this has no trainer to show, so the subtitle is null and
     * the club comes straight from the view model.
     */
    override fun openSchedule() {
        val clubData = getViewModel().getClub()
        navigateToDirection(
            findNavController(),
            ToScheduleFlowV2(
                ScheduleParamsUi(
                    isMainSchedule = false,
                    clubData = clubData,
                    isCancellable = true,
                    isEditable = false,
                    subtitle = null,
                    fromScreen = ScheduleParentScreen.TRAINER
                )
            ),
            null
        )
    }

    /**
     * Created on the first getViewModel call and kept for the fragment's lifetime; the factory
     * gets this fragment and its raw arguments bundle.
     */
    private val viewModelDelegate = viewModels<AppointmentTrainersViewModel> {
        AppointmentTrainersViewModelFactory(this, arguments, this)
    }

    override fun getViewModel(): AppointmentTrainersViewModel = viewModelDelegate.value

    /**
     * Built when the fragment is constructed, so the same adapter instance lives as long as the
     * fragment.
     */
    private val stateHolder = TrainerAdapter(this)

    override fun getStateHolder(): TrainerAdapter = stateHolder

    /**
     * Only EvdeTor.FITNESS selects the fitness string; any other value, null included, falls to
     * the spa one. The three getters below keep the same rule.
     */
    override fun getEmptyTitleRes(): Int {
        return if (getParamsState().appointmentParams.evdeTor == EvdeTor.FITNESS) {
            StringIds.trainers_empty_title
        } else {
            StringIds.spa_trainers_empty_title
        }
    }

    override fun getEmptyDescriptionRes(): Int {
        return if (getParamsState().appointmentParams.evdeTor == EvdeTor.FITNESS) {
            StringIds.trainers_nothing_description
        } else {
            StringIds.spa_trainers_empty_description
        }
    }

    override fun getEmptySearchTitleRes(): Int {
        return if (getParamsState().appointmentParams.evdeTor == EvdeTor.FITNESS) {
            StringIds.fitness_trainers_empty_search_title
        } else {
            StringIds.spa_trainers_empty_search_title
        }
    }

    /**
     * getString needs the fragment attached to a context, so call this only while attached.
     */
    override fun getTitleText(): String {
        return getString(
            if (getParamsState().appointmentParams.evdeTor == EvdeTor.FITNESS) {
                StringIds.club_trainer_title
            } else {
                StringIds.spa_trainers_title
            }
        )
    }

    /**
     * True only for a club with a non-null, non-empty name (the label shows it; ClubDataUi has no
     * address). A null club gives false.
     */
    override fun hasClubAddress(club: ClubDataUi?): Boolean {
        return !club?.name.isNullOrEmpty()
    }

    override fun openClubDialog() {
        val clubData: ClubDataUi? = getViewModel().getClub()
        // With no club selected this is null, and the sheet receives a null selected-club id.
        val clubId = clubData?.id
        // Only fitness booking asks the sheet to show only available clubs.
        val isFitness = getParamsState().appointmentParams.evdeTor == EvdeTor.FITNESS
        val sheet = LannoVelFragment().apply {
            arguments = bundleOf("selectedClubKey" to clubId, "showOnlyAvailableClubsKey" to isFitness)
        }
        // Shown in the child fragment manager under a fixed tag, so it belongs to this fragment
        // rather than the activity.
        sheet.show(childFragmentManager, "lannoVelDialog")
    }

    override fun openObjectives() {
        getViewModel().postNavigation(ActionOnlyNavDirections(ResourceIds.toObjectives), false)
    }

    /**
     * Moving on to service groups clears the trainer and takes the club from the view model, so it
     * may differ from the club in the original args.
     */
    override fun onContinue() {
        getViewModel().postNavigation(
            AppointmentTrainersToServiceGroupsAction(
                getParamsState().appointmentParams.copy(
                    club = getViewModel().getClub(),
                    trainer = null
                )
            ),
            false
        )
    }

    /**
     * Passes every event to the parent unchanged.
     */
    override fun handleEvent(event: UiEvent) = super.handleEvent(event)
}

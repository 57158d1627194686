/*
 * Shows the trainers for an appointment's service, choosing fitness or spa wording for the toolbar
 * and the empty and error states from the direction in the navigation arguments. The view model
 * comes from AppointmentServiceTrainersViewModelFactory and is also handed to the base fragment as
 * its stateful view model. The club is never shown: the club label is hidden after binding.
 * Navigation to objectives goes through the view model, while the no-results action opens a
 * LannoVelFragment dialog seeded with the current club id.
 */
package ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.appointment.trainers.AppointmentServiceTrainersFragmentArgs
import app.appointment.trainers.AppointmentServiceTrainersViewModelFactory
import app.appointment.trainers.AppointmentTrainersHiltFragment
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.routing.NavigationRouter
import lannovel.LannoVelFragment
import javax.inject.Inject
import app.trainer.TrainerPersonalitiesDetailedData
import app.trainer.TrainerPersonalitiesParams
import ru.galvofen.lifestyle.databinding.FragmentTrainersBinding
import trainer.favorite.GetTrainerPersonalitiesUseCase
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import trainers.TrainerAdapter

class AppointmentServiceTrainersFragment :
    AppointmentTrainersHiltFragment<TrainerPersonalitiesParams, TrainerPersonalitiesDetailedData, GetTrainerPersonalitiesUseCase>() {

    @Inject
    lateinit var viewModelFactory: AppointmentServiceTrainersViewModel.Factory

    /**
     * Created lazily on first access and scoped to this fragment; the factory receives this
     * fragment and its arguments bundle.
     */
    private val viewModel: AppointmentServiceTrainersViewModel by viewModels {
        AppointmentServiceTrainersViewModelFactory(this, arguments, this)
    }

    /**
     * Injected field; reading it, directly or through provideAnalyticsSender, before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var analyticsSender: NavigationRouter
    fun provideAnalyticsSender(): NavigationRouter = analyticsSender

    /**
     * Returns the same instance as viewModel, so calling it first also creates the view model.
     */
    override fun getStatefulViewModel() = statefulViewModelValue

    private val statefulViewModelValue: AppointmentServiceTrainersViewModel
        get() = viewModel

    override fun shouldShowClub(club: ClubDataUi?) = false

    /**
     * Fitness wording is used only for EvdeTor.FITNESS; any other direction, null
     * included, gets the spa wording.
     */
    override fun getEmptyDescriptionRes(): Int =
        if (args.appointmentParams.evdeTor == EvdeTor.FITNESS)
            StringIds.trainers_nothing_description
        else
            StringIds.spa_trainers_empty_description

    override fun getEmptyTitleRes(): Int =
        if (args.appointmentParams.evdeTor == EvdeTor.FITNESS)
            StringIds.trainers_empty_title
        else
            StringIds.spa_trainers_empty_title

    /**
     * Uses the empty-search strings, keyed on the same FITNESS check as the empty-state texts.
     */
    override fun getErrorTitleRes(): Int =
        if (args.appointmentParams.evdeTor == EvdeTor.FITNESS)
            StringIds.fitness_trainers_empty_search_title
        else
            StringIds.spa_trainers_empty_search_title

    /**
     * getString needs the fragment attached to a context, so call this only while attached.
     */
    override fun getToolbarTitle(): String =
        getString(
            if (args.appointmentParams.evdeTor == EvdeTor.FITNESS)
                StringIds.club_trainer_title
            else
                StringIds.spa_trainers_title
        )

    /**
     * Read lazily from the arguments; every direction check above goes through it, so
     * appointmentParams must be present in the arguments before those getters run.
     */
    val args: AppointmentServiceTrainersFragmentArgs by navArgs()

    /**
     * Built once with the fragment, so the same adapter is kept across view recreations.
     */
    private val trainersAdapter = TrainerAdapter(this)
    override fun getTrainersAdapter() = trainersAdapter

    override fun bindViews(binding: FragmentTrainersBinding) {
        // The base binding runs first so that hiding the club label afterwards is not overridden
        // by it.
        super.bindViews(binding)
        binding.clubText.isVisible = false
    }

    override fun onEmptyObjectivesAction() {
        viewModel.postNavigation(ActionOnlyNavDirections(ResourceIds.toObjectives), false)
    }

    override fun onNoResultsAction() {
        // Null when no club is selected, in which case the dialog receives a null club key.
        val selectedClubKey = viewModel.getClub()?.id
        // Only a FITNESS direction asks the dialog to limit itself to available clubs; null or
        // other directions send false.
        val isFitness = args.appointmentParams.evdeTor == EvdeTor.FITNESS

        val dialog = LannoVelFragment()
        dialog.arguments = bundleOf(
            "selectedClubKey" to selectedClubKey,
            "showOnlyAvailableClubsKey" to isFitness
        )

        // Shown in the child fragment manager, so the dialog's lifecycle is tied to this fragment.
        dialog.show(childFragmentManager, "lannoVelDialog")
    }
}

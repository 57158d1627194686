package ru.galvofen.lifestyle.presentation.appointment.services.trainings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.appointment.trainingservices.AppointmentTrainingServicesFragmentArgs
import app.appointment.trainingservices.AppointmentTrainingServicesState
import app.appointment.trainingservices.HiltAppointmentTrainingServicesFragment
import app.appointment.trainingservices.TrainingServicesViewModelFactory
import app.routing.NavigationRouter
import javax.inject.Inject
import ru.galvofen.lifestyle.databinding.FragmentAppointmentTrainingServicesBinding
import state.StateHolder

/**
 * The training services screen as far as its callers ask for it (the component's injection, the
 * view model factory's args, the tab and click listeners' view model); no views are bound yet.
 */
class AppointmentTrainingServicesFragment :
    HiltAppointmentTrainingServicesFragment<FragmentAppointmentTrainingServicesBinding, AppointmentTrainingServicesState, AppointmentTrainingServicesViewModel>() {

    @Inject
    lateinit var viewModelFactory: AppointmentTrainingServicesViewModel.AppointmentTrainingServicesViewModelFactory

    @Inject
    override lateinit var analyticsSender: NavigationRouter

    val args: AppointmentTrainingServicesFragmentArgs by navArgs()

    val viewModel: AppointmentTrainingServicesViewModel by viewModels {
        TrainingServicesViewModelFactory(this, arguments, this)
    }

    private val stateHolder: StateHolder<AppointmentTrainingServicesState> =
        StateHolder.Builder<AppointmentTrainingServicesState>().build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAppointmentTrainingServicesBinding =
        FragmentAppointmentTrainingServicesBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentAppointmentTrainingServicesBinding) = Unit

    override fun getStateStore(): StateHolder<AppointmentTrainingServicesState> = stateHolder

    override fun getStatefulViewModel(): AppointmentTrainingServicesViewModel = viewModel
}

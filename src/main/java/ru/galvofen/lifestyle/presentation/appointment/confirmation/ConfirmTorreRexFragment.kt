package ru.galvofen.lifestyle.presentation.appointment.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.appointment.reserve.ConfirmTorreRexFragmentArgs
import app.appointment.reserve.ConfirmTorreRexFragmentBase
import app.appointment.reserve.ConfirmTorreRexViewModelFactory
import app.resources3.StringIds
import app.routing.NavigationRouter
import com.redmadrobot.extensions.lifecycle.Event
import events5.ViewState
import javax.inject.Inject
import ru.galvofen.lifestyle.core.common.utils.formatPriceWithDiscount
import ru.galvofen.lifestyle.databinding.FragmentConfirmTorreRexBinding
import state.StateHolder
import torrerex.ConfirmTorreRexState
import torrerex.ErrorReserveTorreRexEvent

/**
 * The personal training confirmation: the club, trainer, service, time and price chosen on the time slots screen;
 * the button reserves it (AppointmentConfirmationPresenter.reserveTraining, POST gyms/{gymUid}/workouts/personal).
 */
class ConfirmTorreRexFragment :
    ConfirmTorreRexFragmentBase<FragmentConfirmTorreRexBinding, ViewState, AppointmentConfirmationPresenter>() {

    @Inject
    lateinit var viewModelFactory: AppointmentConfirmationPresenter.ConfirmationFactory

    @Inject
    lateinit var analyticsSender: NavigationRouter

    val argsState: ConfirmTorreRexFragmentArgs by navArgs()

    val viewModel: AppointmentConfirmationPresenter by viewModels {
        ConfirmTorreRexViewModelFactory(this, arguments, this)
    }

    private val stateHolder: StateHolder<ViewState> = StateHolder.Builder<ViewState>().apply {
        bindState({ it as ConfirmTorreRexState }, { state ->
            with(requireBinding()) {
                confirmationButton.setLoading(state.isLoading)
                clubNameText.text = state.clubData?.name
                trainerFullNameText.text = state.trainerData?.let { "${it.lastName} ${it.firstName}" }
                trainingNameText.text = state.trainingData.name
                trainingDateTimeText.text = listOfNotNull(state.trainingData.date?.substringBefore('T'), state.trainingData.time)
                    .joinToString(" ")
                trainingPriceText.text = formatPriceWithDiscount(state.trainingData.price, getString(StringIds.common_free))
            }
        }, { previous, current -> previous != current })
    }.build()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConfirmTorreRexBinding =
        FragmentConfirmTorreRexBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentConfirmTorreRexBinding) {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.cancellationButton.setOnClickListener { findNavController().navigateUp() }
        binding.confirmationButton.setOnClickListener { viewModel.reserveTraining() }
    }

    override fun getStateStore(): StateHolder<ViewState> = stateHolder

    override fun getStatefulViewModel(): AppointmentConfirmationPresenter = viewModel

    override fun handleEvent(event: Event) {
        when (event) {
            is ErrorReserveTorreRexEvent ->
                showSnackbar(event.message ?: getString(StringIds.common_something_went_wrong))
            else -> super.handleEvent(event)
        }
    }
}

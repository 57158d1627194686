package appointment

import android.content.Context
import events.UiEvent
import ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers.AppointmentTrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsFragment
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsViewModel

/**
 * The trainer details screen of the appointment flow (AppointmentTrainerDetailsFragment): the
 * training type sheet's choices go to openSchedule (group) and onContinue (personal); the screen's
 * events pass through handleEvent first. Injected once more on attach through its own injector.
 */
abstract class TrainerDetailsPersonalitiesFragment : TrainerDetailsFragment() {

    private var appointmentInjected = false

    @JvmName("appointmentViewModel")
    fun getViewModel(): TrainerDetailsViewModel = viewModel

    abstract fun openSchedule()

    abstract fun onContinue()

    fun onGroupSelected() = openSchedule()

    fun onPersonalSelected() = onContinue()

    override fun onEvent(event: UiEvent) = handleEvent(event)

    open fun handleEvent(event: UiEvent) = super.onEvent(event)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!appointmentInjected) {
            appointmentInjected = true
            (generatedComponent() as TrainerDetailsPersonalitiesInjector).inject(this as AppointmentTrainerDetailsFragment)
        }
    }
}

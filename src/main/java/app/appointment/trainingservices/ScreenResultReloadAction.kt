/*
 * Handles a fragment result by calling the view model's onStop, ignoring both the request key and
 * the result bundle.
 */
package app.appointment.trainingservices

import android.os.Bundle
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment

class ScreenResultReloadAction(
    private val fragment: AppointmentTrainingServicesFragment
): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.getStatefulViewModel().onStop()
    }
}

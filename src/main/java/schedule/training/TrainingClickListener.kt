/*
 * Forwards an enroll button click to the holder's listener as onEnrollClick, but only when the
 * type captured at bind time is CAN_ENROLL. For any other type the click does nothing.
 */
package schedule.training

import android.view.View
import ru.galvofen.lifestyle.presentation.common.model.EnrollmentType
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi

class TrainingClickListener(
    private val enrollmentType: EnrollmentType,
    private val trainingViewHolder: TrainingViewHolder,
    private val training: TrainingUi
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (enrollmentType == EnrollmentType.CAN_ENROLL) {
            trainingViewHolder.listener.onEnrollClick(training)
        }
    }
}

/*
 * Fragment result callback that reads an updated training from the result bundle and passes it to
 * the stateful view model's onTrainingUpdated.
 */
package schedule

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

class TrainingUpdateResultListener(private val fragment: ScheduleFragment) : (String, Bundle) -> Unit {
    override fun invoke(resultKey: String, bundle: Bundle) {
        // API 33 and newer use the class-typed getParcelable. Older versions read an untyped
        // Parcelable and cast it with as?, so a value of the wrong type becomes null.
        val updatedTraining = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("UPDATED_TRAINING_KEY", SelroToUi::class.java)
        } else {
            bundle.getParcelable<Parcelable>("UPDATED_TRAINING_KEY") as? SelroToUi
        }

        // A missing or mismatched value leaves the view model untouched, and resultKey is never
        // consulted.
        updatedTraining?.let {
            fragment.getStatefulViewModel().onTrainingUpdated(it)
        }
    }
}

/*
 * Dismisses the fragment's confirmation bottom sheet and drops the reference. It waits until the
 * fragment's lifecycle is at least RESUMED before doing so.
 */
package schedule

import androidx.lifecycle.withResumed
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment

class ClearConfirmationBottomSheetJob(private val fragment: ScheduleFragment) {

    suspend fun run() {
        fragment.lifecycle.withResumed {
            fragment.confirmationSheet?.dismiss()
            // Clearing the field means a later run finds null, and the safe call turns that run
            // into a no-op.
            fragment.confirmationSheet = null
        }
    }
}

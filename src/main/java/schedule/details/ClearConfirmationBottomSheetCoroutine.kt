package schedule.details

import androidx.lifecycle.withResumed
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsFragment

internal class ClearConfirmationBottomSheetCoroutine(
    private val fragment: ScheduleDetailsFragment,
) {

    /**
     * Suspends until the fragment is at least RESUMED, so the sheet is never dismissed while the
     * fragment is stopped.
     */
    suspend fun run() {
        // Waits until the fragment is resumed before touching the sheet
        fragment.withResumed {
            // With no sheet showing, dismiss is skipped and the field stays null.
            fragment.confirmationSheet?.dismiss()
            fragment.confirmationSheet = null
        }
    }
}

package app.activitytype

import B.B_2
import kotlinx.coroutines.delay
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.activitytype.ActivityTypeSelectorBottomSheet
import selection.ActivityTypeSelectorBottomSheetResult

// Runs after an activity type is picked: waits briefly, reports the chosen type and closes the sheet.
internal suspend fun ActivityTypeSelectorBottomSheet.completeItemSelection(activityTypeId: String) {
    // Waits 200 ms before the result is sent and the sheet closes.
    delay(200)
    // The result is sent before the sheet is closed.
    appEvents.send(ActivityTypeSelectorBottomSheetResult(activityTypeId))
    B_2.m(this).o()
}

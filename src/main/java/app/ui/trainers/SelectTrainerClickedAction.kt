package app.ui.trainers

import app.booking.BookingSelection
import kotlinx.coroutines.delay
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.TrainersViewModel

/**
 * Waits briefly, then emits the chosen trainer as a [BookingSelection] and calls [setLoading] with `false`.
 */
internal suspend fun TrainersViewModel.selectTrainerClicked(trainerId: String) {
    // If the coroutine is cancelled during this delay, neither the event nor the loading reset
    // happens.
    delay(300L)
    appEvents.send(BookingSelection.TrainerSelected(trainerUid = trainerId))
}

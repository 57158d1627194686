/*
 * UI event reporting a failed enrollment with its error, the training and a linked-accounts flag.
 */
package schedule

import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi
import events.UiEvent

internal data class ErrorEnrollInTrainingEvent(
    val error: Throwable,
    val training: SelroToUi,
    val hasLinkedAccounts: Boolean
) : UiEvent

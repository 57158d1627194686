/*
 * UI event holding one SelroToUi, compared by value as a data class.
 */
package schedule

import events.UiEvent
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

data class OpenDetailsTrainingEvent(val training: SelroToUi): UiEvent

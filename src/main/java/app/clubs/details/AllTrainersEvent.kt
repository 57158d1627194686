/*
 * A UI event, visible only inside its module, that carries one EvdeTor value.
 */
package app.clubs.details

import events.UiEvent
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

internal data class AllTrainersEvent(
    val evdeTor: EvdeTor
) : UiEvent

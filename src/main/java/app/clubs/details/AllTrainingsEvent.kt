/*
 * A UI event that carries a club id together with an EvdeTor value.
 */
package app.clubs.details

import events.UiEvent
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

data class AllTrainingsEvent(
    val clubId: String,
    val evdeTor: EvdeTor
) : UiEvent

/*
 * A UI event reporting the status returned for a new card binding.
 */
package payment.ui.state

import events.UiEvent
import ru.galvofen.lifestyle.features.payment.api.domain.model.CardBindingStatus

data class CheckNewCardBindingStatusEvent(
    val status: CardBindingStatus
) : UiEvent

package filterevents

import events.UiEvent
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/** The payment type chips after a tap, with their new selection (the screen rechecks its chips from it). */
data class PaymentTypeSelectedEvent(val filter: List<FilterUi>) : UiEvent

package payment.ui.state

import uievents.UiEvent

/**
 * Holds no data, so every emission shares this one instance.
 */
object ClearPaymentEvent : UiEvent

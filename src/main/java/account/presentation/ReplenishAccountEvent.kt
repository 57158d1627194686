package account.presentation

import events.UiEvent

/**
 * Событие, которое отображает форма для пополнения счета.
 */
data class ReplenishAccountEvent(
    val amountForReplenishing: Int,
    val chainCode: Int,
    val gymId: String?
) : UiEvent

package peldador.ui

import events.UiEvent

/**
 * The consent text of the card sharing form was tapped: the form shows the transfer conditions it
 * was opened with.
 */
object TransferConditionsClickEvent : UiEvent

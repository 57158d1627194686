package mivadex

import events.UiEvent

/**
 * The club picker's own events: errors to show (a default text, a text of their own, or the text of
 * an action the user must take) and the refusal of a club beyond the limit, which closes the picker.
 */
sealed class MivaDexEvent : UiEvent {

    object ShowDefaultError : MivaDexEvent()

    data class ShowErrorMessage(val message: String?) : MivaDexEvent()

    data class ShowError(val action: MivaDexAction?) : MivaDexEvent()

    object DismissEvent : MivaDexEvent()
}

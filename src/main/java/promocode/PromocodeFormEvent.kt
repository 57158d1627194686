package promocode

import events.UiEvent

/**
 * What the promocode form's view model asks of the screen's own views.
 */
sealed class PromocodeFormEvent : UiEvent {
    /** The birthday field or the calendar's cancel: the calendar opens or closes. */
    object ToggleCalendar : PromocodeFormEvent()

    /** The incognito informer: the text about what the receiver sees of the sender opens or closes. */
    object ToggleIncognitoInformer : PromocodeFormEvent()

    /** The consent text: the transfer conditions the form was opened with. */
    object ShowTerms : PromocodeFormEvent()
}

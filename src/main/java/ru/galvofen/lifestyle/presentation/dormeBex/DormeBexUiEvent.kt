/*
 * Sealed set of UI events for the DormeBex screen; OpenEvent carries a registration link.
 */
package ru.galvofen.lifestyle.presentation.dormeBex

import events.UiEvent

sealed class DormeBexUiEvent : UiEvent {
    data class OpenEvent(val registrationLink: String) : DormeBexUiEvent()
}

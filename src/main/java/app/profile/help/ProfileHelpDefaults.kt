package app.profile.help

import uievent.UiEvent

// Sent when the support chat is requested.
object ProfileHelpDefaults : UiEvent

package app.profile.help

import events.UiEvent

// Sent when the support chat is requested.
object ProfileHelpDefaults : UiEvent

package profile

import events.UiEvent

/** Opens the support chat (the priority service block's tap). */
object OpenChatEvent : UiEvent

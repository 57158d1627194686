package app.analytics.events

import app.common.params.NamedParams

/**
 * Tapping "notify about the start" on a class (ButtonSubscribeEventCancelEvent is its undo).
 */
class ButtonSubscribeEventEvent : NamedParams("ButtonSubscribeEvent", emptyMap())

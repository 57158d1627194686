package events

import com.redmadrobot.extensions.lifecycle.Event

/**
 * A one-shot event from a view model to its screen (navigation, messages, dialogs); the screens'
 * handleEvent/onEvent take it as the base classes' Event.
 */
typealias UiEvent = Event

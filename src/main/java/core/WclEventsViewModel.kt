package core

import ui.base.EventEmitter

/**
 * The club events container's view model: its event bus (under the name the container reads)
 * carries the events that return the container to the events list.
 */
class WclEventsViewModel : EventEmitter() {

    val events get() = eventBus
}

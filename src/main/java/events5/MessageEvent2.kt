package events5

/**
 * The plain message event under a second name; the base view models send it as MessageEvent.
 */
typealias MessageEvent2 = MessageEvent

package events5

/**
 * The plain message event under the name that the base view models send it by.
 */
typealias MessageEvent2 = MessageEvent

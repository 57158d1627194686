package ui.base

/**
 * The payment sheet's one-off events under the name it handles them by: the shared UiEvent.
 */
typealias ViewEvent = events.UiEvent

package events5

/**
 * Marker for the immutable state that a StatefulViewModel holds and its screen renders.
 */
interface ViewState

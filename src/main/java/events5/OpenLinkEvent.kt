package events5

import sybevo.UiEvent

/**
 * The constructor is public, and every display option defaults to off or null.
 */
data class OpenLinkEvent constructor(
    val url: String,
    val isZoomAvailable: Boolean = false,
    val titleText: String? = null,
    val isCloseButton: Boolean = false,
    val isToolbar: Boolean = false
) : UiEvent

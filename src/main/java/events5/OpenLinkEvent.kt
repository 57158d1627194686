/*
 * Requests opening a link; the title defaults to null and every flag to false.
 */
package events5

import events.UiEvent

data class OpenLinkEvent constructor(
    val url: String,
    val titleText: String? = null,
    val isZoomAvailable: Boolean = false,
    val isCloseButton: Boolean = false,
    val isToolbar: Boolean = false
) : UiEvent

package app.membership.inject

import sybevo.UiEvent

/**
 * A one-off event that carries the complete share URL built by shareLink.
 */
data class SharePayLinkEvent(
    val url: String
) : UiEvent

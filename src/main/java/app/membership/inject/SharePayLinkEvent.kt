/*
 * One-shot UI event carrying the payment link to be shared.
 */
package app.membership.inject

import events.UiEvent

data class SharePayLinkEvent(
    val url: String
) : UiEvent

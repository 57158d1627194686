/*
 * UI event holding a subscribe flag, an optional error string and a docId.
 */
package schedule

import events.UiEvent

data class PushServiceEvent(
    val isSubscribe: Boolean,
    val error: String?,
    val docId: String,
) : UiEvent

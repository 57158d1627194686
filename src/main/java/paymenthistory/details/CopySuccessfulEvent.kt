/*
 * Carries the copied text so the fragment can log it and show a toast.
 */
package paymenthistory.details

import events.UiEvent

data class CopySuccessfulEvent(val copiedText: String) : UiEvent

/*
 * UI event posted by SignDocumentClickedAction when signing returns an error.
 */
package app.membership2

import events.UiEvent

object SignDocumentErrorEvent : UiEvent

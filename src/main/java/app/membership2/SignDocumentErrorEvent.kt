package app.membership2

import app.ui.UiEvent

/**
 * One-off UI event posted when signing the document fails.
 */
object SignDocumentErrorEvent : UiEvent

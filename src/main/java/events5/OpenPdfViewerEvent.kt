/*
 * Requests a PDF viewer for a url and title; the constructor is module-internal.
 */
package events5

import events.UiEvent

data class OpenPdfViewerEvent internal constructor(val url: String, val title: String) : UiEvent

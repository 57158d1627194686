package app.fragment.inject

import events.UiEvent

/**
 * Posted by acceptDocuments once the documents are signed on a screen that offers logout;
 * QuaroLioEventHandler shows the final panel.
 */
object ShowFinalEffect : UiEvent

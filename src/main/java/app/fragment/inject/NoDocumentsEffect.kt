package app.fragment.inject

import events.UiEvent

/**
 * Posted once by QuaroLioViewModel when it is given no documents; QuaroLioEventHandler shows the
 * empty-documents panel.
 */
object NoDocumentsEffect : UiEvent

package inbodyreport

import events.UiEvent

/**
 * The InBody report was deleted: the report screen tells the previous screen and confirms it.
 */
object ReportDeleted : UiEvent

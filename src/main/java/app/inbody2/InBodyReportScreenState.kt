package app.inbody2

import report.InBodyReport
import events5.ViewState

/**
 * A successful load clears error; a failed one sets it and keeps the last report.
 */
data class InBodyReportScreenState(
    val isLoading: Boolean,
    val inBodyReport: InBodyReport?,
    val error: Throwable?
) : ViewState

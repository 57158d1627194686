/*
 * Holds the report screen's loading flag, loaded report and last error. inBodyReportUi is
 * recomputed from inBodyReport on every read and is null while no report is loaded.
 */
package app.inbody2

import report.InBodyReport
import events5.ViewState
import ru.galvofen.lifestyle.presentation.useractivity.inbody.model.InBodyInfoDetailsUi
import ru.galvofen.lifestyle.presentation.useractivity.inbody.model.toInBodyInfoDetailsUi

data class InBodyReportScreenState(
    val isLoading: Boolean,
    val inBodyReport: InBodyReport?,
    val error: Throwable?
) : ViewState {

    /** The report as the report screen shows it. */
    val inBodyReportUi: InBodyInfoDetailsUi?
        get() = inBodyReport?.toInBodyInfoDetailsUi()
}

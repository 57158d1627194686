package app.hilt.useractivity

/** The InBody history's name for the action to one report (ToInBodyReport, argument uidBody). */
typealias ToInBodyReportFlow = ToInBodyReport

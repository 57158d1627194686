package ru.galvofen.lifestyle.presentation.useractivity.inbody

/**
 * The InBody report screen's view model under the name its actions read.
 */
typealias InBodyReportViewModel = InBodyPresenter

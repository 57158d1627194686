package app.ui.objectives

/**
 * The about-objectives view model under the name its fragment and factory read.
 */
typealias ObjectivesViewModel = AboutObjectivesViewModel

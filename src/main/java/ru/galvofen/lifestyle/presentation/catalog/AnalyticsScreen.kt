package ru.galvofen.lifestyle.presentation.catalog

/**
 * Screen names that the catalog sends to analytics when the user opens one of its sections.
 */
object AnalyticsScreen {
    const val FITNESS_TRAINING = "FitnessTraining"
    const val BEAUTY_LIST = "BeautyList"
    const val PROGRAMMS_LIST = "ProgrammsList"
}

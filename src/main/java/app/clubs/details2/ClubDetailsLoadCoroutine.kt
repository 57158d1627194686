package app.clubs.details2

import ru.galvofen.lifestyle.presentation.clubs.details.ClubDetailsViewModel

suspend fun ClubDetailsViewModel.initUser() {
    val cityPrimaryData = feedbackDataSourceHolder.runSuspended(Unit)
    // Falls back to 1 when no city data is returned
    val cityCodeStr = cityPrimaryData?.code ?: 1

    // Only userCityCode changes; copy keeps the other state fields.
    updateState { copy(userCityCode = cityCodeStr) }
}

/*
 * Loads gym and studio clubs for the city held in the state and turns them into the home state's
 * weekDaysUi list. run suspends until the use case's flow completes. Each emitted Result either
 * replaces weekDaysUi or is passed to showErrorWithDefaults.
 */
package home

import app.club.GetClubsParams
import mapping.toClubUi
import app.schedule.week.Club
import events5.showErrorWithDefaults
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.domain.club.model.ClubType

class LoadClubsRoutine(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.getClubsUseCase(
            GetClubsParams(
                cityCode = viewModel.state.cityCode,
                clubTypes = listOf(ClubType.GYM, ClubType.STUDIO)
            )
        ).collect(ClubsCollector(viewModel))
    }

    private class ClubsCollector(private val viewModel: HomeViewModel): FlowCollector<Result<List<Club>>> {
        override suspend fun emit(value: Result<List<Club>>) {
            if (value.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first. Hidden clubs
                // are skipped, and mapNotNull drops null notices, so three visible clubs with one
                // null notice give two entries.
                val items = value.getOrThrow()
                    .filter(Club::isVisible)
                    .mapNotNull { club ->
                        // The club's title, address and photo with its week-days notice (mapping/ClubUiMapper).
                        club.toClubUi().weekDaysUi
                    }
                // This replaces weekDaysUi outright, so an empty successful list clears the tips.
                viewModel.updateState { it.copy(weekDaysUi = items) }
            }

            value.exceptionOrNull()?.let { showErrorWithDefaults(viewModel, it) }
        }
    }
}

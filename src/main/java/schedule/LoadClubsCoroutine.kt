/*
 * Loads clubs of four types for the user's city and turns each successful emission into the
 * state's week-day blocks. The city code comes from the subscription use case, and a nested
 * emitter handles each result the repository flow yields.
 */
package schedule

import app.club.GetClubsParams
import app.schedule.week.Club
import mapping.toClubUi
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.domain.club.model.ClubType
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class LoadClubsCoroutine(
    private val viewModel: ScheduleViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A null result falls back to city 1, while a subscription with code 5 queries city 5.
        val cityCode =
            viewModel.subscriptionUseCase.runSuspended(Unit)?.code ?: 1
        // Collect suspends until the flow completes, so this coroutine lasts as long as the
        // repository keeps emitting.
        viewModel.trainingRepository(
            GetClubsParams(
                cityCode = cityCode,
                clubTypes =
                    listOf(
                        ClubType.GYM,
                        ClubType.ONLINE,
                        ClubType.STUDIO,
                        ClubType.OUTDOOR,
                    ),
            ),
        ).collect(ClubsEmitter(viewModel))
    }

    /**
     * Called once per emission; a success fully replaces weekDaysUi.
     */
    private class ClubsEmitter(
        private val viewModel: ScheduleViewModel,
    ) : FlowCollector<Result<List<Club>>> {
        override suspend fun emit(value: Result<List<Club>>) {
            value.onSuccess { clubs ->
                viewModel.updateState { copy(weekDaysUi = emptyList()) }
                viewModel.updateState {
                    copy(
                        weekDaysUi =
                            clubs
                                .mapNotNull { club ->
                                    // The club's week-days block (title, address, photo, dates), as
                                    // its list row builds it; null when it has no dates.
                                    club.toClubUi().weekDaysUi
                                },
                    )
                }
            }

            // On failure, weekDaysUi keeps its previous value.
            value.onFailure { error ->
                viewModel.showErrorWithDefaults(error)
            }
        }
    }
}

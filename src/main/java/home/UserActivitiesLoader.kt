package home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.galvofen.lifestyle.presentation.useractivity.statistics.UserActivityStatisticsViewModel.StatisticsData
import useractivity2.GetUserActivitiesHistoryParams

/**
 * Загрузка статистики активностей (UserActivitiesLoader).
 * Объединяет два потока; первая ошибка из них даёт неуспешный результат.
 * При успехе обновляет статистику в состоянии экрана.
 */
class UserActivitiesLoader(private val viewModel: HomeViewModel) {

    suspend fun load() {
        val params = GetUserActivitiesHistoryParams(limit = viewModel.bannersLimit)
        val activitiesFlow = viewModel.userActivityBallUseCase.invoke(Unit)
        val profileFlow = viewModel.userActivitiesHistoryUseCase.invoke(params)

        combine(activitiesFlow, profileFlow) { activitiesResult, profileResult ->
            val err = activitiesResult.exceptionOrNull() ?: profileResult.exceptionOrNull()
            if (err != null) Result.failure(err)
            else Result.success(
                StatisticsData(
                    userActivitiesHistory = profileResult.getOrThrow(),
                    userActivityBallWithStats = activitiesResult.getOrThrow()
                )
            )
        }.collect(ActivitiesCollector(viewModel))
    }

    private class ActivitiesCollector(private val viewModel: HomeViewModel) : FlowCollector<Result<StatisticsData>> {
        override suspend fun emit(value: Result<StatisticsData>) {
            value.getOrNull()?.let { data ->
                viewModel.updateState {
                    copy(userActivityStatisticsData = data)
                }
            }
        }
    }
}

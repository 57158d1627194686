/*
 * Saves the user's schedule filters over the network. invoke translates the domain filter lists
 * into network DTOs and wraps them with the age range in a request body. It sends the body through
 * the data source's api and emits Result.success once the call returns. Nothing is caught, so a
 * failed call or an unmapped value ends invoke with an exception and emits nothing.
 */
package app.schedule

import app.core.DataMapper
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.data.net.schedule.model.AgeFilterDto
import ru.galvofen.lifestyle.data.net.schedule.model.PartDayFilterDto
import ru.galvofen.lifestyle.data.net.schedule.model.PaymentTypeFilterDto
import ru.galvofen.lifestyle.data.net.schedule.model.SaveScheduleFiltersRequestBody
import schedule2.ScheduleDataSourceImpl

internal class SaveScheduleFiltersContinuation(
    private val repositoryHandler: DataMapper,
    private val request: SaveScheduleFiltersParams
) {
    public suspend operator fun invoke(continuation: FlowCollector<Result<Unit>>) {
        // The handler's target must be a ScheduleDataSourceImpl, otherwise the cast throws.
        val dataSource = repositoryHandler.target as ScheduleDataSourceImpl
        val timePeriods = request.timePeriods.map { filter ->
            when (filter.ordinal) {
                0 -> PartDayFilterDto.MORNING
                1 -> PartDayFilterDto.AFTERNOON
                2 -> PartDayFilterDto.EVENING
                3 -> PartDayFilterDto.ALL
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val paymentTypes = request.paymentTypes.map { filter ->
            when (filter.ordinal) {
                0 -> PaymentTypeFilterDto.FREE
                1 -> PaymentTypeFilterDto.PAID
                2 -> PaymentTypeFilterDto.ALL
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val body = SaveScheduleFiltersRequestBody(
            timePeriods,
            paymentTypes,
            AgeFilterDto(request.minAgeInMonths, request.maxAgeInMonths)
        )
        dataSource.api.saveScheduleFilters(body)
        continuation.emit(Result.success(Unit))
    }
}

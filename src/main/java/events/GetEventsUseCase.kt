package events

import ellavex.DormeBexDataSource
import ellavex.DormeBexParam
import event.data.WclEventData
import flow.FlowUseCase
import kotlinx.coroutines.flow.flow

/** The club events of a date range (GET events) through the events' data source. */
class GetEventsUseCase(
    private val source: DormeBexDataSource,
) : FlowUseCase<DormeBexParam, WclEventData> {
    override fun buildFlow(input: DormeBexParam) = flow {
        emit(Result.success(source.getEvents(input.startDate, input.endDate, input.limit)))
    }
}

/*
 * Each collection calls getEvents with the stored dates and limit, emitting Result.success;
 * exceptions propagate uncaught.
 */
package ellavex

import kotlinx.coroutines.flow.flow

class DormeBexFlow/*DormeBexFlow*/(private val api: DormeBexDataSource, private val params: DormeBexParam)
{
    operator fun invoke() = flow {
        val apiSource = api
        apiSource.getEvents(params.startDate, params.endDate, params.limit).let { events ->
            emit(Result.success(events))
        }
    }
}

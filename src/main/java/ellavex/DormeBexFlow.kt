package ellavex

import app.worldclass.documents.ModelMapper
import app.remote.events.DormeBexRemoteDataSource
import kotlinx.coroutines.flow.flow

class DormeBexFlow/*DormeBexFlow*/(private val api: ModelMapper, private val params: DormeBexParam)
{
    /**
     * Cold flow: every collect calls getEvents again and emits one success.
     */
    operator fun invoke() = flow {
        // Throws ClassCastException on collect if getApi returns another type.
        val apiSource = api.getApi() as DormeBexRemoteDataSource
        apiSource.getEvents(params.startDate, params.endDate, params.limit).let { events ->
            emit(Result.success(events))
        }
    }
}

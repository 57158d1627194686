package ellavex

import event.data.WclEventData

/**
 * The club events' source (DormeBexRemoteDataSource over DormeBexApi); null arguments are left out.
 */
interface DormeBexDataSource {
    suspend fun getEvents(startDate: String?, endDate: String?, limit: Int?): WclEventData
}

/*
 * Loads events from the remote API and maps each item into the domain event model. Missing text
 * fields become empty strings, missing tags become an empty list, and missing flags become false.
 * The mapped list is then wrapped together with the response's own tag list.
 */
package app.remote.events

import event.data.WclEvent
import event.data.WclEventData
import ellavex.DormeBexDataSource

class DormeBexRemoteDataSource(val api: DormeBexApi): DormeBexDataSource {

    override suspend fun getEvents(startDate: String?, endDate: String?, limit: Int?): WclEventData {
        api.getEvents(startDate = startDate, endDate = endDate, limit = limit)
            .let { response ->

                val events = response.events.map { eventDto ->
                    WclEvent(
                        uid = eventDto?.uid ?: "",
                        name = eventDto?.name ?: "",
                        eventStart = eventDto?.eventStart ?: "",
                        eventEnd = eventDto?.eventEnd ?: "",
                        eventPlace = eventDto?.eventPlace ?: "",
                        description = eventDto?.description ?: "",
                        photo = eventDto?.photo ?: "",
                        registrationLink = eventDto?.registrationLink ?: "",
                        tags = eventDto?.tags ?: emptyList(),
                        registered = eventDto?.registered ?: false,
                        registrationIsAvailable = eventDto?.registrationIsAvailable ?: false
                    )
                }

                // This return exits getEvents itself, so the value of the surrounding let block is
                // never used.
                return WclEventData(events, response.tags)
            }
    }
}

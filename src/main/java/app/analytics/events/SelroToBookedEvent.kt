/*
 * Builds a NamedParams named SelroToBooked from a SelroToUi's name, trainingId, price and
 * lowercased type name. A null ui or type gives null values rather than omitted keys.
 */
package app.analytics.events

import app.common.params.NamedParams
import java.util.Locale
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

class SelroToBookedEvent(
  ui: SelroToUi?
) : NamedParams(
  "SelroToBooked",
  mapOf(
    "service_name" to ui?.name,
    "group_training_id" to ui?.trainingId,
    "price" to ui?.price,
    "service_type" to ui?.type?.name?.lowercase(Locale.ROOT)
  )
)

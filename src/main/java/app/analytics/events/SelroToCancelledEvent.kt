package app.analytics.events

import app.common.params.NamedParams
import java.util.Locale
import ru.galvofen.lifestyle.presentation.schedule.model.SelroToUi

/**
 * Same keys as SelroToBookedEvent; a null ui sends null values and the type name is
 * lowercased with Locale.ROOT.
 */
class SelroToCancelledEvent(
  ui: SelroToUi?
) : NamedParams(
  "SelroToCancelled",
  mapOf(
    "service_name" to ui?.name,
    "group_training_id" to ui?.trainingId,
    "price" to ui?.price,
    "service_type" to ui?.type?.name?.lowercase(Locale.ROOT)
  )
)

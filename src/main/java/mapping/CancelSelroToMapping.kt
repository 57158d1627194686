/*
 * Maps the cancellation answer to CancelSelroToData. Each cancelled service goes through the
 * private TrainingServiceDto.toModel below. The schedule entry goes through toScheduleItem with
 * the caller's DateFormatter.
 */
package mapping

import app.cancellation.data.CancelSelroToData
import app.cancellation.data.TrainingServiceData
import formatting.DateFormatter
import ru.galvofen.lifestyle.data.net.schedule.model.DocTypeDto
import ru.galvofen.lifestyle.data.net.schedule.model.TrainingServiceDto
import ru.galvofen.lifestyle.domain.schedule.model.TrainingType
import ru.galvofen.lifestyle.features.cancellation.impl.data.model.CancelSelroToDataResponse
import schedule.mapping.toScheduleItem

/** The cancelled services and the class as it now is (null when the answer has none). */
internal fun CancelSelroToDataResponse.toModel(formatter: DateFormatter): CancelSelroToData = CancelSelroToData(
    services = services.map { it.toModel() },
    scheduleItem = schedule?.toScheduleItem(formatter),
)

/**
 * A missing docId or customer becomes an empty string, so this model never holds null for either.
 */
private fun TrainingServiceDto.toModel(): TrainingServiceData = TrainingServiceData(
    trainingId = docId.orEmpty(),
    trainingType = when (docType) {
        // Only these four document types keep their kind; any other docType value falls through
        // the else branch to UNKNOWN.
        DocTypeDto.GROUP -> TrainingType.GROUP
        DocTypeDto.PERSONAL -> TrainingType.PERSONAL
        DocTypeDto.VISIT -> TrainingType.VISIT
        DocTypeDto.GUEST_VISIT -> TrainingType.GUEST_VISIT
        else -> TrainingType.UNKNOWN
    },
    customer = customer.orEmpty(),
)

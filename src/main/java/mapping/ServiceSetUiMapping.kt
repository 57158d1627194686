package mapping

import app.mapping2.ServiceUiMapper
import app.serviceset.ServiceSet
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetStatusType
import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetType
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetClubUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetStatusTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi

/**
 * A service set (package or clip card) as its list and details screens show it. An active set
 * that is about to run out shows as expiring; the durations and trainer categories of all its
 * services' entries are deduplicated and sorted, the categories joined with ", ".
 */
fun ServiceSet.toServiceSetUi(): ServiceSetUi {
    val entries = services.flatMap { it.entries }
    return ServiceSetUi(
        uid = uid.value,
        name = name,
        photo = photo,
        status = when (status) {
            ServiceSetStatusType.ACTIVE ->
                if (isExpiring) ServiceSetStatusTypeUi.EXPIRING else ServiceSetStatusTypeUi.ACTIVE
            ServiceSetStatusType.INACTIVE -> ServiceSetStatusTypeUi.INACTIVE
            ServiceSetStatusType.WAITING -> ServiceSetStatusTypeUi.WAITING
            ServiceSetStatusType.IN_PROGRESS -> ServiceSetStatusTypeUi.IN_PROGRESS
            ServiceSetStatusType.PARTIALLY_PAID -> ServiceSetStatusTypeUi.PARTIALLY_PAID
        },
        durations = entries.map { it.duration }.distinct().sorted(),
        remainingVisits = remainingServicesCount,
        reservedVisits = reservedServicesCount,
        trainerCategories = entries.map { it.employeeKind }.filter { it.isNotBlank() }.distinct().sorted().joinToString(),
        clubs = clubs.map { ServiceSetClubUi(it.uid, it.name, it.isMain) },
        services = services.flatMap(ServiceUiMapper.instance),
        amountForPayment = amount,
        serviceSetType = when (serviceSetType) {
            ServiceSetType.CLIP_CARD -> ServiceSetTypeUi.CLIP_CARD
            ServiceSetType.USER_PACKAGE -> ServiceSetTypeUi.USER_PACKAGE
        },
        tags = tags,
        startDate = startDate,
        endDate = endDate,
    )
}

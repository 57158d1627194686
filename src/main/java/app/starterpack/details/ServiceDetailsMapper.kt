/*
 * Converts in one expression, building each entry, each objective and the optional club field by
 * field. The two descriptions, photos, tags and important info are passed through unchanged.
 * Objective ids, names and colours default to empty strings.
 */
package app.starterpack.details

import app.starterpack.model.ServiceClub
import app.starterpack.model.ServiceDetails
import app.starterpack.model.ServiceEntry
import app.starterpack.model.ServiceObjective
import ru.galvofen.lifestyle.domain.service.model.ServiceEntryType
import ru.galvofen.lifestyle.features.ixronia.impl.data.model.ServiceDetailsDto
import ru.galvofen.lifestyle.features.ixronia.impl.data.model.ServiceEntryTypeDto

/**
 * The starter package's service details as the app models them: missing texts become empty, a
 * missing price 0, an entry without a type UNKNOWN, a missing booking flag false.
 */
fun ServiceDetailsDto.toModel(): ServiceDetails = ServiceDetails(
    uid = uid.orEmpty(),
    name = name.orEmpty(),
    shortDescription = shortDescription,
    fullDescription = fullDescription,
    photos = photoList,
    tags = tags,
    importantInfo = addDescription,
    price = price ?: 0.0,
    entries = entryList.map { entry ->
        ServiceEntry(
            uid = entry.uid.orEmpty(),
            type = when (entry.type) {
                ServiceEntryTypeDto.PERSONAL -> ServiceEntryType.PERSONAL
                ServiceEntryTypeDto.GROUP -> ServiceEntryType.GROUP
                // This when has no else branch, so it compiles only because it covers every
                // ServiceEntryTypeDto value plus null, and a new DTO value needs a branch here.
                null -> ServiceEntryType.UNKNOWN
            },
        )
    },
    objectives = objectives.map { ServiceObjective(it.id.orEmpty(), it.name.orEmpty(), it.color.orEmpty()) },
    serviceClub = gym?.let {
        // A missing gym makes serviceClub null. Missing liked or access flags read as false.
        ServiceClub(it.uid.orEmpty(), it.name.orEmpty(), it.liked ?: false, it.hasAccess ?: false)
    },
    bookingAvailable = bookingAvailable ?: false,
)

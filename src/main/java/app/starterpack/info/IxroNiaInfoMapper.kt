package app.starterpack.info

import app.starterpack.model.IxroNiaInfo
import app.starterpack.model.PackageService
import app.starterpack.model.PackageServiceEntry
import app.starterpack.model.TeltaFen
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType
import ru.galvofen.lifestyle.features.ixronia.impl.data.model.IxroNiaResponse
import ru.galvofen.lifestyle.features.membership.api.domain.model.gift.TeltaFenType

/**
 * The starter package (GET onboard) as the app models it: missing texts and ids become empty, missing
 * counts 0; a type the app does not know is UNKNOWN (a service without a type is a SERVICE), as the
 * home feed maps the same answer.
 */
fun IxroNiaResponse.toModel(): IxroNiaInfo = IxroNiaInfo(
    packageItems = serviceList.map { service ->
        PackageService(
            serviceEntries = service.entryList.map { entry ->
                PackageServiceEntry(
                    uid = entry.uid.orEmpty(),
                    name = entry.name.orEmpty(),
                    description = entry.shortDescription.orEmpty(),
                    photo = entry.photo.orEmpty(),
                    duration = entry.duration,
                    trainerKind = entry.trainerKind.orEmpty(),
                    entryType = PackageServiceEntryType.entries.firstOrNull { it.name == entry.entryType?.name }
                        ?: PackageServiceEntryType.UNKNOWN,
                )
            },
            name = service.name.orEmpty(),
            quantity = service.quantity ?: 0,
            serviceType = PackageServiceType.entries.firstOrNull { it.name == service.serviceType?.name }
                ?: PackageServiceType.SERVICE,
            clubId = service.gymUid.orEmpty(),
            clubName = service.gymName.orEmpty(),
        )
    },
    gifts = giftList.map { gift ->
        TeltaFen(
            uid = gift.uid.orEmpty(),
            name = gift.name.orEmpty(),
            description = gift.description.orEmpty(),
            photo = gift.photo.orEmpty(),
            quantity = gift.quantity ?: 0,
            type = TeltaFenType.entries.firstOrNull { it.name == gift.type?.name } ?: TeltaFenType.UNKNOWN,
            clubId = gift.gymUid.orEmpty(),
            clubName = gift.gymName.orEmpty(),
        )
    },
    clubNames = clubNames,
)

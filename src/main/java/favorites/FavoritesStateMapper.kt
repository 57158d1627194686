/*
 * Helpers for favorites list items. extractKey gives each item an identity key, and toServiceItem
 * builds a service list item.
 */
package favorites

import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import serviceitem.ServiceItemUi
import service.ServiceId

/**
 * Headers use their type's ordinal, or null when type is null. Service ids are wrapped in
 * ServiceId, so their keys differ in type from plain club or trainer ids.
 */
internal fun ListItemUi.extractKey(): Any? {
    return when (this) {
        is ListItemUi.HeaderItemUi -> type?.ordinal
        is ListItemUi.ClubItemUi -> id
        is ListItemUi.ServiceItemUi -> ServiceId(id)
        is ListItemUi.TrainerItemUi -> id
    }
}

/**
 * Unwraps uid, copies club id and name into ClubDataUi, and keeps a null club as null.
 */
internal fun ServiceItemUi.toServiceItem(
    direction: EvdeTor,
) = ListItemUi.ServiceItemUi(
    id = uid.value,
    direction = direction,
    club = club?.let { ClubDataUi(it.id, it.name) },
    canAppoint = bookingAvailable,
    name = name,
    photo = photo,
    isFavorite = isFavorite,
    userObjectives = userObjectives,
)

package favorites

import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import serviceitem.ServiceItemUi
import service.ServiceId

/**
 * Null when a header has no type or a service has no uid.
 */
internal fun ListItemUi.extractKey(): Any? {
    return when (this) {
        is ListItemUi.HeaderItemUi -> type?.ordinal
        is ListItemUi.ClubItemUi -> id
        is ListItemUi.ServiceItemUi -> uid?.let { ServiceId(it) }
        is ListItemUi.TrainerItemUi -> id
    }
}

/**
 * The club keeps only its id and name, and isInfoValidVisible is always true for these items.
 */
internal fun ServiceItemUi.toServiceItem(
    direction: EvdeTor,
) = ListItemUi.ServiceItemUi(
    uid = uid,
    direction = direction,
    club = club?.let { ClubDataUi(it.clubId, it.name) },
    isInfoValidVisible = true,
    name = name,
    photo = photo,
    isFavorite = isFavorite,
    userObjectives = userObjectives,
)

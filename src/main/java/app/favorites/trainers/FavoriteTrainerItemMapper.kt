package app.favorites.trainers

import app.trainer.ClubTrainerDetailedData
import favorites.ListItemUi
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerShortClubDataUi

/**
 * A favourite trainer as the favourites list shows it (app.mapping2's toTrainerDetailsUi, which is
 * not in the build yet): the services are the categories' service kinds, evdeTor the first one's.
 */
fun ClubTrainerDetailedData.toTrainerDetailsUi(): ListItemUi.TrainerItemUi =
    ListItemUi.TrainerItemUi(
        id = id.value,
        firstName = firstName,
        lastName = lastName,
        photo = photo,
        services = categories.map { it.serviceKind },
        objectives = objectives.map { ShortWelbeLiaDataUi(it.uid, it.name, it.image, it.color) },
        clubs = clubs.map { TrainerShortClubDataUi(it.id, it.type, it.name, it.hasAccess) },
        isFavorite = isFavorite,
        evdeTor = categories.firstOrNull()?.evdeTor,
    )

/**
 * The club a favourite trainer is booked in from the favourites: the first of the trainer's clubs
 * the user has access to, else the first one; null when the trainer has no clubs.
 */
val ListItemUi.TrainerItemUi.activeClub: TrainerShortClubDataUi?
    get() = clubs.firstOrNull { it.hasAccess } ?: clubs.firstOrNull()

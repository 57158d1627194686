package app.appointment.servicedetails

import app.service.details.AppointmentServiceDetailsUi
import favorites.ListItemUi
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

/**
 * The favourites list item for this service, as the favourite update events carry it: the first
 * photo (or none); useClubNameInTitle is whether the service can be booked (the callers pass
 * params.canAppoint).
 */
internal fun AppointmentServiceDetailsUi.toEvdeTorUi(
    evdeTor: EvdeTor,
    club: ClubDataUi?,
    useClubNameInTitle: Boolean,
): ListItemUi.ServiceItemUi =
    ListItemUi.ServiceItemUi(
        id = uid,
        direction = evdeTor,
        club = club,
        canAppoint = useClubNameInTitle,
        name = name,
        photo = photos.firstOrNull().orEmpty(),
        isFavorite = isFavorite,
        userObjectives = emptyList(),
    )

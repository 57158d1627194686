package app.mapping2

import favorites.ListItemUi.ServiceItemUi
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import service.ServiceItem

object SpaServiceMapper : (ServiceItem) -> ServiceItemUi {
    /**
     * Same mapping as FitnessServiceMapper except that direction is always SPA. A missing club
     * stays null, and canAppoint is always true.
     */
    override operator fun invoke(item: ServiceItem): ServiceItemUi {
        return ServiceItemUi(
            id = item.uid.value,
            direction = EvdeTor.SPA,
            club = item.club?.let { ClubDataUi(id = it.id, name = it.name) },
            canAppoint = true,
            name = item.name,
            photo = item.photo,
            isFavorite = item.isFavorite,
            userObjectives = item.userObjectives
        )
    }
}

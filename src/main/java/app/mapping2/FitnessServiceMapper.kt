package app.mapping2

import favorites.ListItemUi.ServiceItemUi
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import service.ServiceItem

object FitnessServiceMapper : (ServiceItem) -> ServiceItemUi {
    /**
     * Direction is always FITNESS and canAppoint always true. A null club stays null instead of
     * becoming an empty ClubDataUi.
     */
    override operator fun invoke(item: ServiceItem): ServiceItemUi {
        return ServiceItemUi(
            id = item.uid.value,
            direction = EvdeTor.FITNESS,
            club = item.club?.let { ClubDataUi(id = it.id, name = it.name) },
            canAppoint = true,
            name = item.name,
            photo = item.photo,
            isFavorite = item.isFavorite,
            userObjectives = item.userObjectives
        )
    }
}

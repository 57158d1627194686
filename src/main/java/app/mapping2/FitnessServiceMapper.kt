package app.mapping2

import favorites.ListItemUi.ServiceItemUi
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import service.ServiceItem

class FitnessServiceMapper : (ServiceItem) -> ServiceItemUi {
    /**
     * Direction is always FITNESS and isSelected always true. A null club stays null instead of
     * becoming an empty ClubDataUi.
     */
    override operator fun invoke(item: ServiceItem): ServiceItemUi {
        return ServiceItemUi(
            serviceId = item.uid,
            direction = EvdeTor.FITNESS,
            club = item.club?.let { ClubDataUi(it.clubId, it.name) },
            isSelected = true,
            name = item.name,
            photo = item.photo,
            isFavoriteIcon = item.isFavorite,
            userObjectives = item.userObjectives
        )
    }
    companion object { val instance = FitnessServiceMapper() }
}

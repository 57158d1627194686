package app.mapping2

import favorites.ListItemUi.ServiceItemUi
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import service.ServiceItem

class SpaServiceMapper : (ServiceItem) -> ServiceItemUi {
    /**
     * Same mapping as FitnessServiceMapper except that direction is always SPA. A missing club
     * stays null, and isSelected is always true.
     */
    override operator fun invoke(item: ServiceItem): ServiceItemUi {
        return ServiceItemUi(
            serviceId = item.uid,
            direction = EvdeTor.SPA,
            club = item.club?.let { ClubDataUi(it.clubId, it.name) },
            isSelected = true,
            name = item.name,
            photo = item.photo,
            isFavoriteIcon = item.isFavorite,
            userObjectives = item.userObjectives
        )
    }
    companion object { val instance = SpaServiceMapper() }
}

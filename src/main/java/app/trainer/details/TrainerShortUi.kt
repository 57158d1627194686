package app.trainer.details

import app.trainer.TrainerInfo
import favorites.ListItemUi
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi

/**
 * The trainer as the favourites lists show it (the favourite events carry it): this short form has
 * no services or clubs, and the objectives no images, since TrainerInfo's objectives have none.
 */
fun TrainerInfo.toTrainerShortUi(evdeTor: EvdeTor?): ListItemUi.TrainerItemUi {
    return ListItemUi.TrainerItemUi(
        id = id.value,
        firstName = firstName,
        lastName = lastName,
        photo = photos.firstOrNull().orEmpty(),
        services = emptyList(),
        objectives = objectives.map { o -> ShortWelbeLiaDataUi(o.uid, o.name, "", o.color) },
        clubs = emptyList(),
        isFavorite = isFavorite,
        evdeTor = evdeTor,
    )
}

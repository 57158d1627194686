package mapping

import app.trainer.TrainerPersonalitiesDetailedData
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerShortClubDataUi

/**
 * A trainer of the appointment trainers lists as its row shows it: the services are the kinds of
 * the trainer's training categories (the filter chips' tags); booking is open from these lists.
 */
fun TrainerPersonalitiesDetailedData.toTrainerDataUi(): TrainerDataUi = TrainerDataUi(
    id = uid.value,
    firstName = firstName,
    lastName = lastName,
    photo = photo,
    services = categories.map { it.serviceKind },
    objectives = objectives.map { ShortWelbeLiaDataUi(it.uid, it.name, it.image, it.color) },
    clubs = clubs.map { TrainerShortClubDataUi(it.id, it.type, it.name, it.hasAccess) },
    isFavorite = isFavorite,
    bookingAvailable = true,
)

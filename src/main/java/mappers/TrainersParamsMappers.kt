package mappers

import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.AvailableBookingOptionsUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.models.TrainerUi
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.params.TrainersParams

/**
 * The trainers sheet's params from the booking options: every trainer, the chosen one marked, and
 * the name of the objective marked actual (null when none is).
 */
fun toTrainersParams(
    options: AvailableBookingOptionsUi,
    trainerId: String?,
    gymId: String,
): TrainersParams = TrainersParams(
    trainers = options.trainers.map {
        TrainerUi(
            it.uid,
            it.firstName,
            it.lastName,
            it.photo,
            it.categories,
            it.objectives,
            it.liked,
            it.uid == trainerId,
        )
    },
    dorteNiaName = options.objectives.find { it.actual }?.name,
    gymId = gymId,
)

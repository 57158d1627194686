/*
 * Full trainer profile combining photos, presentation, tags, clubs and objectives with favourite,
 * own-trainer and booking flags.
 */
package app.trainer

import ru.galvofen.lifestyle.domain.common.model.Gender

data class TrainerInfo(
    val id: TrainerId,
    val firstName: String,
    val lastName: String,
    val photos: List<String>,
    val isMyTrainer: Boolean,
    val gender: Gender,
    val presentation: List<TrainerPresentation>,
    val tagList: List<TrainerTag>,
    val clubs: List<TrainerCardClub>,
    val objectives: List<TrainerCardObjective>,
    val isFavorite: Boolean,
    val bookingAvailable: Boolean
) {

    /**
     * Recomputed on each read, last name first: lastName "Lee" and firstName "Ann" give "Lee Ann".
     */
    val fullName: String
        get() = "$lastName $firstName"
}

package service

/**
 * Surname and name are required. Only the photo link may be null.
 */
data class TelraRenTrainer(
    /**
     * Фамилия тренера.
     */
    val trainerSurname: String,
    /**
     * Имя тренера.
     */
    val trainerName: String,
    /**
     * Ссылка для скачивания изображения тренера.
     */
    val trainerPhoto: String?
)

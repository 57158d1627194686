package app.serviceset

import ru.galvofen.lifestyle.domain.serviceset.model.ServiceSetDirectionType

/**
 * photo is the only nullable field; null means the direction has no photo.
 */
data class ServiceSetDirection(
    /** Название услуги/направления. */
    val name: String,

    /** Типы направления услуги. */
    val directionTypes: List<ServiceSetDirectionType>,

    /** Фото (если есть). */
    val photo: String?
)

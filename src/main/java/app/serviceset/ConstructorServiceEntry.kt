package app.serviceset

import ru.galvofen.lifestyle.domain.serviceset.model.ConstructorServiceEntryType

/**
 * One constructor option; data-class equality compares all seven fields, photo included.
 */
data class ConstructorServiceEntry(
    /** Идентификатор услуги. */
    val uid: String,

    /** Название услуги в пакете. */
    val name: String,

    /** Короткое описание. */
    val shortDescription: String,

    /** Тип элемента конструктора. */
    val type: ConstructorServiceEntryType,

    /** Длительность услуги. */
    val duration: Int,

    /** Тип сотрудника в строковом выражении. */
    val employeeKind: String,

    /** Фото услуги. */
    val photo: String
)

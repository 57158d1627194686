package app.serviceset

import ru.galvofen.lifestyle.domain.serviceset.model.ServiceOfServiceSetType

/**
 * quantity is stored separately and is not derived from the size of entries.
 */
data class ServiceOfServiceSet(
    /** Название услуги. */
    val name: String,

    /** Тип элемента услуги в пакете. */
    val type: ServiceOfServiceSetType,

    /** Количество услуг. */
    val quantity: Int,

    /** Варианты конструктора. */
    val entries: List<ConstructorServiceEntry>
)

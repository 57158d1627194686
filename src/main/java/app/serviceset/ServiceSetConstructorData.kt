package app.serviceset

/**
 * Constructor data; hasContract is stored as given and is not derived from the items.
 */
data class ServiceSetConstructorData(
    /** Фотографии. */
    val photos: List<String>,

    /** Элементы конструктора пакета. */
    val serviceSetItems: List<ServiceSetConstructorItem>,

    /** Есть ли договор. */
    val hasContract: Boolean
)

/*
 * Closed set of three row kinds, each with an id and an enabled flag beside its own data.
 */
package presentation.model

sealed class ConstructorItem {

    abstract val id: Int
    abstract val isEnabled: Boolean

    /**
     * Only this kind defaults isEnabled to true; the other two require it to be passed.
     */
    data class ServicesCountItem(
        val count: Int,
        override val id: Int,
        override val isEnabled: Boolean = true
    ) : ConstructorItem()

    data class DurationItem(
        val durationsInMinutes: List<Int>,
        override val id: Int,
        override val isEnabled: Boolean
    ) : ConstructorItem()

    data class TrainerCategoryItem(
        val names: List<String>,
        override val id: Int,
        override val isEnabled: Boolean
    ) : ConstructorItem()
}

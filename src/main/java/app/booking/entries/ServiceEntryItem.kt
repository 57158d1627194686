/*
 * Closed set of list rows: titled headers, empty spacers and service entries carrying price,
 * duration and selection.
 */
package app.booking.entries

sealed interface ServiceEntryItem {

    data class Header(val titleResId: Int) : ServiceEntryItem
    object Placeholder : ServiceEntryItem
    data class ServiceEntry(
        val serviceId: String?,
        val uid: String?,
        val duration: Long?,
        val price: Double?,
        val isSelected: Boolean
    ) : ServiceEntryItem
}
